/*
 * Routes the main window's close box to closeWindow, so closing ends the program after GlobalModel
 * is closed.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainFrame_WindowClosing extends WindowAdapter {
    MainFrame adaptee;

    MainFrame_WindowClosing(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent e) {
        adaptee.closeWindow();
    }
}
