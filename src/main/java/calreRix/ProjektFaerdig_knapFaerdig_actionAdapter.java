package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the register button's click to projektFaerdig on the dialog.
 */
class ProjektFaerdig_knapFaerdig_actionAdapter implements ActionListener {
  ProjektFaerdigDialog adaptee;

  ProjektFaerdig_knapFaerdig_actionAdapter(ProjektFaerdigDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.projektFaerdig();
  }
}
