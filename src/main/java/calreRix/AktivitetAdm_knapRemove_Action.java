/*
 * Forwards clicks on the delete button to removeAktivitet, which removes the current activity from
 * its project and clears the view.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapRemove_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapRemove_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.removeAktivitet();
  }
}
