/*
 * Closes the postal district dialog through closeWindow when the Retur button is clicked.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PostdistriktAdm_knapReturn_Action implements ActionListener
{
   PostdistriktAdmDialog adaptee;

   PostdistriktAdm_knapReturn_Action(PostdistriktAdmDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      // Retur closes the dialog.
      adaptee.closeWindow();
   }
}
