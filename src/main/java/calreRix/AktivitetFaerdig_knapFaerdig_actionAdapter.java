/*
 * Runs aktivitetFaerdig on the completion dialog for each action event, so Registrer records the
 * typed finish time.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetFaerdig_knapFaerdig_actionAdapter implements ActionListener {
  AktivitetFaerdigDialog adaptee;

  AktivitetFaerdig_knapFaerdig_actionAdapter(AktivitetFaerdigDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.aktivitetFaerdig();
  }
}
