/*
 * Sends each action event to the completion dialog's closeWindow, so Fortryd disposes the dialog
 * without recording anything.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetFaerdig_knapRetur_actionAdapter implements ActionListener {
  AktivitetFaerdigDialog adaptee;

  AktivitetFaerdig_knapRetur_actionAdapter(AktivitetFaerdigDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.closeWindow();
  }
}
