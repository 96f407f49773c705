/*
 * Forwards each click on the new-activity button to the panel's opretAktivitet, adding no logic of
 * its own.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektAdm_knapOpretAktivitet_Action implements ActionListener {
  ProjektAdmPanel adaptee;

  ProjektAdm_knapOpretAktivitet_Action(ProjektAdmPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.opretAktivitet();
  }
}
