/*
 * Forwards clicks on the create button to addAktivitet, which makes the newly returned activity
 * the current one.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapAdd_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapAdd_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.addAktivitet();
  }
}
