/*
 * Turns a click on the window's close box into closeWindow on the completion dialog, which
 * disposes it.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ProjektFaerdig_WindowClosing extends WindowAdapter {
  ProjektFaerdigDialog adaptee;

  ProjektFaerdig_WindowClosing(ProjektFaerdigDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.closeWindow();
  }
}
