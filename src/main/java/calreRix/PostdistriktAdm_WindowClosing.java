package calreRix;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class PostdistriktAdm_WindowClosing extends WindowAdapter
{
   PostdistriktAdmDialog adaptee;

   PostdistriktAdm_WindowClosing(PostdistriktAdmDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   /**
    * Title-bar close closes the dialog, like Retur; AWT dialogs don't close otherwise.
    */
   public void windowClosing(WindowEvent we)
   {
      adaptee.closeWindow();
   }
}
