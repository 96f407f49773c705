/*
 * Turns a close-box click on the project creation dialog into a call to its closeWindow method.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ProjektOpret_WindowClosing extends WindowAdapter {
  ProjektOpretDialog adaptee;

  ProjektOpret_WindowClosing(ProjektOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.closeWindow();
  }
}
