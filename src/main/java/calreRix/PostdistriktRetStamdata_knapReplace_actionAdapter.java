/*
 * Action listener for the Opdatering button. It calls replacePostdistrikt on the dialog it was
 * given, which stores the district name and then closes the dialog.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PostdistriktRetStamdata_knapReplace_actionAdapter implements ActionListener
{
   PostdistriktRetStamdataDialog adaptee;

   PostdistriktRetStamdata_knapReplace_actionAdapter(PostdistriktRetStamdataDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.replacePostdistrikt();
   }
}
