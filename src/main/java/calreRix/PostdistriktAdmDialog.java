/*
 * Builds a fixed-layout form around one list, wires the close box and three buttons, then fills
 * the list. Every change, whether created from the two text fields or edited through
 * PostdistriktRetStamdataDialog, ends in visPostdistrikter, so the list is rebuilt from
 * GlobalModel's project system rather than patched. The constructor builds the dialog but does not
 * show it.
 */
package calreRix;

import dorranor.gui.ObjectListBox;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;

import syviVan.GlobalModel;
import syviVan.Postdistrikt;

/**
 * Modal dialog that lists all postal districts, creates new ones and opens the edit dialog for the
 * one picked in the list.
 */
public class PostdistriktAdmDialog extends Dialog
{
   /**
    * Kept only to be passed as the parent frame of the edit dialog opened in replacePostdistrikt.
    */
   private Frame owner;
   private ObjectListBox liste = new ObjectListBox(10);
   private Button knapAdd = new Button();
   private Button knapReplace = new Button();
   private Button knapReturn = new Button();
   private Label labelPostnr = new Label();
   private TextField postnr = new TextField();
   private Label labelDistrikt = new Label();
   private TextField distrikt = new TextField();

   public PostdistriktAdmDialog(Frame pOwner)
   {
      // Modal: setVisible(true) on this dialog blocks the caller until dispose runs.
      super(pOwner, true);

      owner = pOwner;

      try
      {
         // An exception here is only printed, which may leave the dialog without some components
         // or listeners.
         jbInit();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void jbInit() throws Exception
   {
      setSize(new Dimension(506, 300));
      setTitle("Postdistrikter");
      // With no layout manager, the setBounds rectangles below are final pixel positions, and
      // resizing the dialog does not move them.
      setLayout(null);

      liste.setBounds(new Rectangle(10, 40, 370, 180));

      labelPostnr.setText("Postnr:");
      labelPostnr.setBounds(new Rectangle(10, 230, 60, 20));

      postnr.setBounds(new Rectangle(80, 230, 40, 20));

      labelDistrikt.setText("Distrikt:");
      labelDistrikt.setBounds(new Rectangle(10, 255, 60, 20));

      distrikt.setBounds(new Rectangle(80, 255, 200, 20));

      knapAdd.setLabel("Opret");
      knapAdd.setBounds(new Rectangle(385, 230, 105, 25));

      knapReplace.setLabel("Ret stamdata");
      knapReplace.setBounds(new Rectangle(385, 40, 105, 25));

      knapReturn.setLabel("Retur");
      knapReturn.setBounds(new Rectangle(385, 75, 105, 25));

      add(liste, null);
      add(labelPostnr, null);
      add(postnr, null);
      add(labelDistrikt, null);
      add(distrikt, null);
      add(knapAdd);
      add(knapReplace);
      add(knapReturn);

      addWindowListener(new PostdistriktAdm_WindowClosing(this));

      knapAdd.addActionListener(new PostdistriktAdm_knapAdd_Action(this));
      knapReplace.addActionListener(new PostdistriktAdm_knapReplace_Action(this));
      knapReturn.addActionListener(new PostdistriktAdm_knapReturn_Action(this));

      visPostdistrikter();
   }

   /**
    * Fills the list again from the project system, so every change shows.
    */
   public void visPostdistrikter()
   {
      liste.removeAll();
      liste.add(GlobalModel.getProjektsystem().getPostdistriktIterator());
   }

   /**
    * The table refuses a postnr it holds already; the list then shows no new line.
    */
   public void addPostdistrikt()
   {
      // The postnr field must hold a whole number: an empty field or text such as "12a" makes
      // parseInt throw, so nothing is created and the list is not refilled.
      GlobalModel.getProjektsystem().opretPostdistrikt(Integer.parseInt(postnr.getText()), distrikt.getText());

      visPostdistrikter();
   }

   public void replacePostdistrikt()
   {
      Postdistrikt postdistrikt = (Postdistrikt) liste.getSelectedObject();
      // A null selection means no line is picked, and the button then does nothing.
      if (postdistrikt != null)
      {
         PostdistriktRetStamdataDialog dialog = new PostdistriktRetStamdataDialog(owner, postdistrikt);
         // The edit dialog is modal, so this call returns only after it closes, and the refill
         // below shows its change.
         dialog.setVisible(true);
         visPostdistrikter();
      }
   }

   public void closeWindow()
   {
      dispose();
   }

}
