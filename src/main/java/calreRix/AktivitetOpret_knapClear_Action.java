/*
 * Calls clearScreen on the creation dialog for each action event, so Blank empties the activity
 * fields.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetOpret_knapClear_Action implements ActionListener {
  AktivitetOpretDialog adaptee;

  AktivitetOpret_knapClear_Action(AktivitetOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.clearScreen();
  }
}
