/*
 * Forwards clicks on the Retur button to closeWindow, so returning disposes the dialog exactly as
 * closing its window does.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapReturn_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapReturn_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.closeWindow();
  }
}
