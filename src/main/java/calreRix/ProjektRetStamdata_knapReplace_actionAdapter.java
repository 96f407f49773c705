/*
 * Listens on the Opdatering button and calls replaceProjekt, which passes the typed title to the
 * project's retStamdata and disposes the dialog.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektRetStamdata_knapReplace_actionAdapter implements ActionListener {
    ProjektRetStamdataDialog adaptee;

    ProjektRetStamdata_knapReplace_actionAdapter(ProjektRetStamdataDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.replaceProjekt();
    }
}
