package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The return button only disposes the dialog; created projects stay created.
 */
class ProjektOpret_knapReturn_Action implements ActionListener {
  ProjektOpretDialog adaptee;

  ProjektOpret_knapReturn_Action(ProjektOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.closeWindow();
  }
}
