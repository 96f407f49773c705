/*
 * Forwards a click on the Fortryd button to closeWindow, so the completion dialog is disposed
 * without calling projektFaerdig.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel just disposes the dialog without registering completion.
 */
class ProjektFaerdig_knapRetur_actionAdapter implements ActionListener {
  ProjektFaerdigDialog adaptee;

  ProjektFaerdig_knapRetur_actionAdapter(ProjektFaerdigDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.closeWindow();
  }
}
