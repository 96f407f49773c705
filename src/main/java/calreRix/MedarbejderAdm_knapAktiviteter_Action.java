/*
 * Listens on a button and passes each click on to aktiviteter of the MedarbejderAdmPanel it was
 * given.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MedarbejderAdm_knapAktiviteter_Action implements ActionListener {
  MedarbejderAdmPanel adaptee;

  MedarbejderAdm_knapAktiviteter_Action(MedarbejderAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.aktiviteter();
  }
}
