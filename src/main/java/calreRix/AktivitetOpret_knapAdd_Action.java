/*
 * Calls addAktivitet on the creation dialog for each action event, so each Opret press attempts
 * one new activity.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetOpret_knapAdd_Action implements ActionListener {
  AktivitetOpretDialog adaptee;

  AktivitetOpret_knapAdd_Action(AktivitetOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addAktivitet();
  }
}
