/*
 * A modal AWT dialog for changing a Postdistrikt's district name. The postal code is shown but
 * cannot be edited. The constructor stores the owner and the record, then calls jbInit, which
 * places the components at fixed positions, attaches the listeners and fills both fields from the
 * record. The Opdatering button passes the district text to retStamdata and then disposes the
 * dialog. The Fortryd button and the window's close control only dispose it.
 */
package calreRix;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;

import syviVan.Postdistrikt;

public class PostdistriktRetStamdataDialog extends Dialog
{
   private Frame owner;
   private Postdistrikt postdistrikt;
   private Button knapReplace = new Button();
   private Button knapRetur = new Button();
   private Label labelPostnr = new Label();
   private TextField postnr = new TextField();
   private Label labelDistrikt = new Label();
   private TextField distrikt = new TextField();

   public PostdistriktRetStamdataDialog(Frame pOwner, Postdistrikt pPostdistrikt)
   {
      // Passing true makes the dialog modal, so the owner frame is blocked while the dialog is
      // shown.
      super(pOwner, true);
      
      owner = pOwner;
      postdistrikt = pPostdistrikt;

      // An exception from jbInit is only printed, so the constructor still returns a dialog that
      // may be only partly built.
      try
      {
         jbInit();
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void jbInit() throws Exception
   {
      setSize(new Dimension(506, 132));
      setTitle("\u00c6ndring af postdistrikt stamdata");
      // With a null layout, each component keeps exactly the pixel bounds set below, inside the
      // 506 by 132 window.
      setLayout(null);
      
      knapReplace.setLabel("Opdatering");
      knapReplace.setBounds(new Rectangle(395, 40, 90, 25));
      
      knapRetur.setLabel("Fortryd");
      knapRetur.setBounds(new Rectangle(395, 75, 90, 25));

      labelPostnr.setText("Postnr:");
      labelPostnr.setBounds(new Rectangle(10, 45, 60, 20));
      
      postnr.setBounds(new Rectangle(80, 45, 40, 20));

      labelDistrikt.setText("Distrikt:");
      labelDistrikt.setBounds(new Rectangle(15, 70, 50, 20));
      
      distrikt.setBounds(new Rectangle(80, 70, 200, 20));

      add(labelPostnr, null);
      add(postnr, null);
      add(labelDistrikt, null);
      add(distrikt, null);
      add(knapReplace);
      add(knapRetur);
 
      addWindowListener(new PostdistriktRetStamdata_WindowClosing(this));
      
      knapReplace.addActionListener(new PostdistriktRetStamdata_knapReplace_actionAdapter(this));
      knapRetur.addActionListener(new PostdistriktRetStamdata_knapRetur_actionAdapter(this));

      // Concatenating with an empty string turns the value into text, so a null result would show
      // as the word null.
      postnr.setText(postdistrikt.getPostnr() + "");
      distrikt.setText(postdistrikt.getDistrikt() + "");
      
      // Only the district name can be changed; the postal code is shown read-only
      postnr.setEnabled(false);
   }

   public void replacePostdistrikt()
   {
      // Only the district text is handed back. The postal code field is never read, and the dialog
      // closes right after the call.
      postdistrikt.retStamdata(distrikt.getText());
      
      closeWindow();
   }

   public void closeWindow()
   {
      dispose();
   }

}
