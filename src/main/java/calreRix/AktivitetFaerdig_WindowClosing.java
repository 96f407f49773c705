/*
 * Disposes the completion dialog through closeWindow when its window close control is used, the
 * same path the Fortryd button takes.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AktivitetFaerdig_WindowClosing extends WindowAdapter {
  AktivitetFaerdigDialog adaptee;

  AktivitetFaerdig_WindowClosing(AktivitetFaerdigDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.closeWindow();
  }
}
