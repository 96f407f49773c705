/*
 * Routes a close-box click on the hours dialog to closeWindow, which disposes it without recording
 * anything.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TimeforbrugOpret_WindowClosing extends WindowAdapter {
  TimeforbrugOpretDialog adaptee;

  TimeforbrugOpret_WindowClosing(TimeforbrugOpretDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.closeWindow();
  }
}
