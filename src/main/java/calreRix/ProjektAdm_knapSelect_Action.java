/*
 * Forwards each click on the select-project button to the panel's selectProjekt, adding no logic
 * of its own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapSelect_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapSelect_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.selectProjekt();
  }
}
