package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the create button to addMedarbejder on the panel.
 */
class MedarbejderAdm_knapAdd_Action implements ActionListener {
  MedarbejderAdmPanel adaptee;

  MedarbejderAdm_knapAdd_Action(MedarbejderAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.addMedarbejder();
  }
}
