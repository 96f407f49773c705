/*
 * Forwards each click on the finish-project button to the panel's faerdigmeldProjekt, adding no
 * logic of its own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapFaerdigmeld_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapFaerdigmeld_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.faerdigmeldProjekt();
  }
}
