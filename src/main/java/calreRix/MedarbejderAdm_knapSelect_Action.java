package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the select button to selectMedarbejder on the panel.
 */
class MedarbejderAdm_knapSelect_Action implements ActionListener {
  MedarbejderAdmPanel adaptee;

  MedarbejderAdm_knapSelect_Action(MedarbejderAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.selectMedarbejder();
  }
}
