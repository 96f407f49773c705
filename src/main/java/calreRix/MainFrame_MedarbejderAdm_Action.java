/*
 * Routes the Medarbejder menu item to medarbejderAdm, which shows medarbejderAdmPanel and hides
 * projektAdmPanel in the frame.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_MedarbejderAdm_Action implements ActionListener {
    MainFrame adaptee;

    MainFrame_MedarbejderAdm_Action(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.medarbejderAdm();
    }
}
