/*
 * Routes the File > Exit menu item to MainFrame.exit, which closes GlobalModel and then stops the
 * JVM.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_FileExit_Action implements ActionListener {
    MainFrame adaptee;

    MainFrame_FileExit_Action(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.exit();
    }
}
