/*
 * Forwards every action event it receives to the dialog's visTimeforbrug method; the event object
 * itself is not used.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapTimeforbrug_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapTimeforbrug_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.visTimeforbrug();
  }
}
