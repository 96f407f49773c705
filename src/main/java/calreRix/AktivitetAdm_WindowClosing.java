/*
 * Closes the activity dialog when the user closes its window, by forwarding the closing event to
 * closeWindow.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AktivitetAdm_WindowClosing extends WindowAdapter {
  AktivitetAdmDialog adaptee;

  AktivitetAdm_WindowClosing(AktivitetAdmDialog adaptee) {
    this.adaptee = adaptee;
  }
  
  public void windowClosing(WindowEvent e) {
    adaptee.closeWindow();
  }
}
