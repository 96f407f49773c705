/*
 * Action listener for the Fortryd button. It only calls closeWindow, so the dialog is disposed
 * without passing anything to the Postdistrikt record.
 */
package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PostdistriktRetStamdata_knapRetur_actionAdapter implements ActionListener
{
   PostdistriktRetStamdataDialog adaptee;

   PostdistriktRetStamdata_knapRetur_actionAdapter(PostdistriktRetStamdataDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.closeWindow();
   }
}
