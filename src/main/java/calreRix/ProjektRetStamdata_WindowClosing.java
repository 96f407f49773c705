/*
 * Routes the stamdata dialog's close box to closeWindow, which disposes it without passing the
 * text to the project.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ProjektRetStamdata_WindowClosing extends WindowAdapter {
    ProjektRetStamdataDialog adaptee;

    ProjektRetStamdata_WindowClosing(ProjektRetStamdataDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent e) {
        adaptee.closeWindow();
    }
}
