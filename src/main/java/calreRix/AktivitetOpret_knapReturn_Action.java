/*
 * Sends each action event to the creation dialog's closeWindow, so Retur disposes the dialog and
 * keeps any created activity.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetOpret_knapReturn_Action implements ActionListener {
  AktivitetOpretDialog adaptee;

  AktivitetOpret_knapReturn_Action(AktivitetOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.closeWindow();
  }
}
