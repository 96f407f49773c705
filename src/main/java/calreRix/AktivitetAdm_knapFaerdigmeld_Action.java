/*
 * Forwards clicks on the complete button to faerdigmeldAktivitet on the stored activity dialog,
 * which then refreshes its fields.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetAdm_knapFaerdigmeld_Action implements ActionListener {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_knapFaerdigmeld_Action(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.faerdigmeldAktivitet();
  }
}
