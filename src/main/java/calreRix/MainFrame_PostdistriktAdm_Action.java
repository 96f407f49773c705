/*
 * Routes the Postdistrikter menu item to postdistriktAdm, which shows the single
 * PostdistriktAdmDialog, creating it on first use.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_PostdistriktAdm_Action implements ActionListener {
    MainFrame adaptee;

    MainFrame_PostdistriktAdm_Action(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.postdistriktAdm();
    }
}
