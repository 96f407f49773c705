/*
 * Forwards each click on the activities button to the panel's aktiviteter, adding no logic of its
 * own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapAktiviteter_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapAktiviteter_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.aktiviteter();
  }
}
