/*
 * Calls selectMedarbejder on the creation dialog for each action event, so the Medarbejder button
 * opens the employee selection.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetOpret_knapMedarbejder_Action implements ActionListener {
  AktivitetOpretDialog adaptee;

  AktivitetOpret_knapMedarbejder_Action(AktivitetOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.selectMedarbejder();
  }
}
