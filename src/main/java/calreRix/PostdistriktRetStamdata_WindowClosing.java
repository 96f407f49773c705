/*
 * Forwards the dialog's window-closing event to closeWindow, so the title-bar close control
 * disposes the dialog just as Fortryd does.
 */
package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class PostdistriktRetStamdata_WindowClosing extends WindowAdapter
{
   PostdistriktRetStamdataDialog adaptee;

   PostdistriktRetStamdata_WindowClosing(PostdistriktRetStamdataDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   public void windowClosing(WindowEvent we)
   {
      adaptee.closeWindow();
   }
}
