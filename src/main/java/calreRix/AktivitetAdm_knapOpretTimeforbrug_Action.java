/*
 * Forwards clicks on the register-hours button to addTimeforbrug. The dialog enables this button
 * for an active activity whose employee is in state TILSTAND_ANSAT.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapOpretTimeforbrug_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapOpretTimeforbrug_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.addTimeforbrug();
  }
}
