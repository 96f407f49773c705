/*
 * Wires the cancel button to closeWindow on the dialog, the same method the close-box adapter
 * calls, so both ways out behave alike.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel just disposes the dialog without registering hours.
 */
class TimeforbrugOpret_knapRetur_actionAdapter implements ActionListener {
  TimeforbrugOpretDialog adaptee;

  TimeforbrugOpret_knapRetur_actionAdapter(TimeforbrugOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.closeWindow();
  }
}
