/*
 * Forwards each click on the create-project button to the panel's addProjekt, adding no logic of
 * its own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapAdd_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapAdd_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.addProjekt();
  }
}
