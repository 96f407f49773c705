/*
 * Forwards each click on the edit-master-data button to the panel's replaceProjekt, adding no
 * logic of its own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapReplace_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapReplace_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.replaceProjekt();
  }
}
