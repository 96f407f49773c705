/*
 * Forwards the dialog's window close box to closeWindow, so closing discards edits just like
 * Fortryd.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class AktivitetRetStamdata_WindowClosing extends WindowAdapter {
    AktivitetRetStamdataDialog adaptee;

    AktivitetRetStamdata_WindowClosing(AktivitetRetStamdataDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent e) {
        adaptee.closeWindow();
    }
}
