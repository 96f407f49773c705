/*
 * Forwards each click on the delete-project button to the panel's removeProjekt, adding no logic
 * of its own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapRemove_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapRemove_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.removeProjekt();
  }
}
