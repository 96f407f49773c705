package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the leave button to afgangMedarbejder on the panel.
 */
class MedarbejderAdm_knapAfgang_Action implements ActionListener {
  MedarbejderAdmPanel adaptee;

  MedarbejderAdm_knapAfgang_Action(MedarbejderAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.afgangMedarbejder();
  }
}
