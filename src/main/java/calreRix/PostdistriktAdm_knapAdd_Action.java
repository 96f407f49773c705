package calreRix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PostdistriktAdm_knapAdd_Action implements ActionListener
{
   PostdistriktAdmDialog adaptee;

   PostdistriktAdm_knapAdd_Action(PostdistriktAdmDialog pAdaptee)
   {
      adaptee = pAdaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      // Opret creates the district from the fields and fills the list again.
      adaptee.addPostdistrikt();
   }
}
