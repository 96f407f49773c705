/*
 * Forwards the Opdatering button's click to replaceAktivitet, which writes the field text to the
 * activity and then closes the dialog.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AktivitetRetStamdata_knapReplace_actionAdapter implements ActionListener {
    AktivitetRetStamdataDialog adaptee;

    AktivitetRetStamdata_knapReplace_actionAdapter(AktivitetRetStamdataDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.replaceAktivitet();
    }
}
