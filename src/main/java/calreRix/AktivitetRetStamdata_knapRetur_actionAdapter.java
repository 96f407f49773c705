/*
 * Forwards the Fortryd button's click to closeWindow, so the dialog closes without calling
 * retStamdata on the activity.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetRetStamdata_knapRetur_actionAdapter implements ActionListener {
    AktivitetRetStamdataDialog adaptee;

    AktivitetRetStamdata_knapRetur_actionAdapter(AktivitetRetStamdataDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.closeWindow();
    }
}
