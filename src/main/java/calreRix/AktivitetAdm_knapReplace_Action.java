/*
 * Forwards clicks on the Ret stamdata button to replaceAktivitet, which opens a further dialog for
 * the current activity.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapReplace_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapReplace_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.replaceAktivitet();
  }
}
