/*
 * Routes the Projekter menu item to projektAdm, which shows projektAdmPanel and hides
 * medarbejderAdmPanel.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_ProjektAdm_Action implements ActionListener {
    MainFrame adaptee;

    MainFrame_ProjektAdm_Action(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.projektAdm();
    }
}
