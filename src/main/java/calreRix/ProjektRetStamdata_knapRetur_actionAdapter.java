package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjektRetStamdata_knapRetur_actionAdapter implements ActionListener {
    ProjektRetStamdataDialog adaptee;

    ProjektRetStamdata_knapRetur_actionAdapter(ProjektRetStamdataDialog adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Fortryd closes the dialog without passing the typed text to the project.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.closeWindow();
    }
}
