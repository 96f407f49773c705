package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the register button's click to addTimeforbrug on the dialog.
 */
class TimeforbrugOpret_knapAdd_actionAdapter implements ActionListener {
  TimeforbrugOpretDialog adaptee;

  TimeforbrugOpret_knapAdd_actionAdapter(TimeforbrugOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addTimeforbrug();
  }
}
