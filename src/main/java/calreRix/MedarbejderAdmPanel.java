/*
 * Shows one employee's master data in text fields and offers buttons to select, create, edit,
 * register a departure and list activities. The panel keeps the current employee in one field.
 * Each action method changes or uses that field and then calls medarbejderToFrame, which rewrites
 * every field and decides which buttons are enabled. Separate listener classes forward each button
 * click to the matching public method. Create and edit read the typed fields and turn the postnr
 * text into a district with findPostdistrikt. The owner frame must be set before jbInit runs,
 * because the layout is sized from it.
 */
package calreRix;

import dorranor.gui.SelectDialog;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import syviVan.GlobalModel;
import syviVan.Medarbejder;
import syviVan.Postdistrikt;

/**
 *Description:  Dette panel viser en medarbejders stamdata og indeholder knapper til medarbejder-
 *              administration.<p>
 */

public class MedarbejderAdmPanel extends JPanel {

  /**
   * Sizes the panel in jbInit and owns the select dialogs; it is assigned before jbInit because
   * jbInit reads its size.
   */
  private Frame           ownerFrame;
  /**
   * Null until an employee is selected or created; replace, departure and activities dereference
   * it, so medarbejderToFrame keeps their buttons disabled while it is null.
   */
  private Medarbejder     medarbejder;

  private Button knapSelect = new Button();
  private Button knapAdd = new Button();
  private Button knapReplace = new Button();
  private Button knapAfgang = new Button();
  /**
   * Index 0 is Fyret and index 1 is Sagt op, the order afgangMedarbejder relies on.
   */
  private Choice aarsag = new Choice();
  private Button knapAktiviteter = new Button();

  private Label     labelFornavn          = new Label();
  private TextField fornavn               = new TextField();
  private Label     labelEfternavn        = new Label();
  private TextField efternavn             = new TextField();
  private Label     labelGade             = new Label();
  private TextField gade                  = new TextField();
  private Label     labelTlf              = new Label();
  private TextField tlf                   = new TextField();
  private Label     labelPostnr           = new Label();
  private TextField postnr                = new TextField();
  private Label     labelAnsatDato        = new Label();
  private TextField ansatDato             = new TextField();
  private Label     labelAfgaaetDato      = new Label();
  private TextField afgaaetDato           = new TextField();
  private Label     labelTilstand         = new Label();
  private TextField tilstand              = new TextField();

  public MedarbejderAdmPanel(Frame ownerFrame) {
    this.ownerFrame = ownerFrame;
    try {
      jbInit();
    }
    catch (Exception e) {
      // A failure in jbInit is only printed, so the panel is still returned, possibly only partly
      // built.
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
    // A null ownerFrame throws here. Example: an 800 x 600 frame gives a panel at (3, 43) that is
    // 794 x 573, since 800 - 6 = 794 and 600 - 27 = 573.
    Dimension dim = ownerFrame.getSize();
    // Fills the owner frame minus a margin, as the project panel does.
    this.setBounds(new Rectangle(3, 43, (int) dim.getWidth() - 6, (int) dim.getHeight() - 27));
    this.setBorder(new EtchedBorder());
    // Null layout, so every setBounds value below is an absolute pixel position inside the panel.
    this.setLayout(null);
    this.setBackground(SystemColor.text);
    knapSelect.setLabel("Vælg medarbejder");
    knapSelect.setBounds(new Rectangle(500, 40, 140, 25));
    knapAdd.setLabel("Opret medarbejder");
    knapAdd.setBounds(new Rectangle(500, 70, 140, 25));
    knapReplace.setLabel("Ret stamdata");
    knapReplace.setBounds(new Rectangle(500, 100, 140, 25));
    knapAfgang.setLabel("Afgang");
    knapAfgang.setBounds(new Rectangle(500, 130, 140, 25));
    aarsag.add("Fyret");
    aarsag.add("Sagt op");
    aarsag.setBounds(new Rectangle(500, 160, 140, 25));
    knapAktiviteter.setLabel("Aktiviteter");
    knapAktiviteter.setBounds(new Rectangle(500, 200, 140, 25));

    labelFornavn.setText("Fornavn:");
    labelFornavn.setBounds(new Rectangle(50, 50, 100, 15));
    labelEfternavn.setText("Efternavn:");
    labelEfternavn.setBounds(new Rectangle(50, 75, 100, 15));
    labelGade.setText("Gade:");
    labelGade.setBounds(new Rectangle(50, 100, 100, 15));
    labelTlf.setText("Tlf:");
    labelTlf.setBounds(new Rectangle(50, 125, 100, 15));
    labelPostnr.setText("Postnr:");
    labelPostnr.setBounds(new Rectangle(50, 150, 100, 15));
    labelAnsatDato.setText("Ansat dato:");
    labelAnsatDato.setBounds(new Rectangle(50, 175, 100, 15));
    labelAfgaaetDato.setText("Afgået dato:");
    labelAfgaaetDato.setBounds(new Rectangle(50, 200, 100, 15));
    labelTilstand.setText("Tilstand:");
    labelTilstand.setBounds(new Rectangle(50, 225, 100, 15));

    fornavn.setBounds(new Rectangle(205, 45, 250, 20));
    efternavn.setBounds(new Rectangle(205, 70, 250, 20));
    gade.setBounds(new Rectangle(205, 95, 250, 20));
    tlf.setBounds(new Rectangle(205, 120, 100, 20));
    postnr.setBounds(new Rectangle(205, 145, 50, 20));
    // The dates and the state come from the model and are display only.
    ansatDato.setEnabled(false);
    ansatDato.setBounds(new Rectangle(205, 170, 140, 20));
    afgaaetDato.setEnabled(false);
    afgaaetDato.setBounds(new Rectangle(205, 195, 140, 20));
    tilstand.setEnabled(false);
    tilstand.setBounds(new Rectangle(205, 220, 75, 20));

    this.add(knapSelect);
    this.add(knapAdd);
    this.add(knapReplace);
    this.add(knapAfgang);
    this.add(aarsag);
    this.add(knapAktiviteter);
    this.add(labelFornavn, null);
    this.add(fornavn, null);
    this.add(labelEfternavn, null);
    this.add(efternavn, null);
    this.add(labelGade, null);
    this.add(gade, null);
    this.add(labelTlf, null);
    this.add(tlf, null);
    this.add(labelPostnr, null);
    this.add(postnr, null);
    this.add(labelAnsatDato, null);
    this.add(ansatDato, null);
    this.add(labelAfgaaetDato, null);
    this.add(afgaaetDato, null);
    this.add(labelTilstand, null);
    this.add(tilstand, null);
    knapSelect.addActionListener(new MedarbejderAdm_knapSelect_Action(this));
    knapAdd.addActionListener(new MedarbejderAdm_knapAdd_Action(this));
    knapReplace.addActionListener(new MedarbejderAdm_knapReplace_Action(this));
    knapAfgang.addActionListener(new MedarbejderAdm_knapAfgang_Action(this));
    knapAktiviteter.addActionListener(new MedarbejderAdm_knapAktiviteter_Action(this));

    // Runs before any employee is chosen, so the fields start empty and only select and create are
    // enabled.
    medarbejderToFrame();
  }

  /**
   * Copies the current employee into the fields and sets which buttons are enabled. Call after
   * anything that may change the employee.
   */
  public void medarbejderToFrame() {
    // With no employee, only select and create stay usable.
    if (medarbejder == null) {
      fornavn.setText("");
      efternavn.setText("");
      gade.setText("");
      tlf.setText("");
      postnr.setText("");
      ansatDato.setText("");
      afgaaetDato.setText("");
      tilstand.setText("");
      knapReplace.setEnabled(false);
      knapAfgang.setEnabled(false);
      knapAktiviteter.setEnabled(false);
    }
    else {
      // Concatenating with an empty string turns a null reference into the text null and any other
      // value into its string form.
      fornavn.setText(medarbejder.getFornavn()+"");
      efternavn.setText(medarbejder.getEfternavn()+"");
      gade.setText(medarbejder.getGade()+"");
      tlf.setText(medarbejder.getTlf()+"");
      // A missing district leaves the Postnr field empty instead of showing null.
      Postdistrikt postdistrikt = medarbejder.getPostdistrikt();
      if (postdistrikt == null)
        postnr.setText("");
      else
        postnr.setText(postdistrikt.getPostnr()+"");
      if (medarbejder.getAnsatDato() == null)
        ansatDato.setText("");
      else
        ansatDato.setText(medarbejder.getAnsatDato().toString().substring(0,19));
      if (medarbejder.getAfgaaetDato() == null)
        afgaaetDato.setText("");
      else
        afgaaetDato.setText(medarbejder.getAfgaaetDato().toString().substring(0,19));
      knapReplace.setEnabled(true);
      knapAktiviteter.setEnabled(true);
      // Only an employee still employed can leave.
      if (medarbejder.getTilstand() == Medarbejder.TILSTAND_ANSAT) {
        tilstand.setText("Ansat");
        knapAfgang.setEnabled(true);
      } else {
        // Every state other than TILSTAND_ANSAT is shown as Afgået.
        tilstand.setText("Afgået");
        knapAfgang.setEnabled(false);
      }
    }
  }

  /**
   * The district whose postnr reads as the Postnr field, or null when there is none.
   */
  private Postdistrikt findPostdistrikt() {
    // Scans every district and compares the text form of its postnr with the field exactly, so
    // "8000" matches postnr 8000 but " 8000" with a leading space does not. The loop never stops
    // early, so if several districts match, the last one wins. With no match the result is null
    // and the employee gets no district.
    Iterator it = GlobalModel.getProjektsystem().getPostdistriktIterator();
    Postdistrikt fundet = null;
    while (it.hasNext()) {
      Postdistrikt postdistrikt = (Postdistrikt) it.next();
      if ((postdistrikt.getPostnr()+"").equals(postnr.getText()))
        fundet = postdistrikt;
    }
    return fundet;
  }

  public void selectMedarbejder() {
    Iterator it = GlobalModel.getProjektsystem().getMedarbejderIterator();
    // The selection is read right after setVisible returns; only the first selected object is
    // used.
    SelectDialog dialog = new SelectDialog(ownerFrame, "Medarbejdere", true, it, 15, true);
    dialog.setSize(600, 400);
    dialog.setVisible(true);
    Object[] ov = dialog.getSelectedObjects();
    // Cancelling or selecting nothing keeps the previous employee.
    if (ov != null && ov.length > 0) {
      medarbejder = (Medarbejder) ov[0];
    }
    medarbejderToFrame();
  }

  public void addMedarbejder() {
    // Stamps the current time as the hire date. If the project system returns null, medarbejder
    // becomes null and the refresh clears the panel.
    medarbejder = GlobalModel.getProjektsystem().opretMedarbejder(fornavn.getText(), efternavn.getText(),
        gade.getText(), tlf.getText(), new Timestamp(new Date().getTime()), findPostdistrikt());
    medarbejderToFrame();
  }

  public void replaceMedarbejder() {
    // Reachable only with an employee, since medarbejderToFrame disables this button otherwise;
    // the field text is passed on as typed.
    medarbejder.retStamdata(fornavn.getText(), efternavn.getText(), gade.getText(), tlf.getText(), findPostdistrikt());
    medarbejderToFrame();
  }

  public void afgangMedarbejder() {
    // The choice lists Fyret first, then Sagt op.
    int valgt = aarsag.getSelectedIndex() == 0 ? Medarbejder.AFGAAET_AARSAG_FYRET : Medarbejder.AFGAAET_AARSAG_SAGTOP;
    // Departure is stamped with the current time; the refresh that follows reads the new state
    // back from the employee to set the Tilstand text and the button.
    medarbejder.afgaaet(new Timestamp(new Date().getTime()), valgt);
    medarbejderToFrame();
  }

  public void aktiviteter() {
    // Lists the employee's activities for viewing only; no selection is read and nothing is
    // refreshed afterwards.
    Iterator it = medarbejder.getAktivitetIterator();
    SelectDialog dialog = new SelectDialog(ownerFrame, "Aktiviteter", true, it, 15, true);
    dialog.setSize(600, 400);
    dialog.setVisible(true);
  }

}
