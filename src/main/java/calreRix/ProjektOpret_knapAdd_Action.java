package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the create button's click to addProjekt on the dialog.
 */
class ProjektOpret_knapAdd_Action implements ActionListener {
  ProjektOpretDialog adaptee;

  ProjektOpret_knapAdd_Action(ProjektOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addProjekt();
  }
}
