/*
 * Disposes the creation dialog through closeWindow when its window close control is used, the same
 * path the Retur button takes.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AktivitetOpret_WindowClosing extends WindowAdapter {
  AktivitetOpretDialog adaptee;

  AktivitetOpret_WindowClosing(AktivitetOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.closeWindow();
  }
}
