package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the edit button to replaceMedarbejder on the panel.
 */
class MedarbejderAdm_knapReplace_Action implements ActionListener {
  MedarbejderAdmPanel adaptee;

  MedarbejderAdm_knapReplace_Action(MedarbejderAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.replaceMedarbejder();
  }
}
