package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PostdistriktAdm_knapReplace_Action implements ActionListener
{
   PostdistriktAdmDialog adaptee;

   PostdistriktAdm_knapReplace_Action(PostdistriktAdmDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      // Ret stamdata opens the edit dialog for the district picked in the list.
      adaptee.replacePostdistrikt();
   }
}
