/*
 * Shows the status of one selected project and offers buttons to choose, create, edit, finish and
 * delete projects, and to browse or add its activities. Each button is wired through a small
 * adapter listener to one panel method. That method opens a dialog or calls the project system and
 * updates the shared projekt field where needed. Most of these methods then call projektToFrame,
 * which refills the read-only fields and enables only the buttons that fit the project's state.
 */
package calreRix;

import dorranor.gui.SelectDialog;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import brivoVel.ProjektFunktioner;

import syviVan.GlobalModel;
import syviVan.Aktivitet;
import syviVan.Projekt;

/**
 *Description:  Dette panel viser status for et projekt og indeholder knapper til projekt-
 *              administration.<p>
 */

public class ProjektAdmPanel extends JPanel {

  /**
   * Parent for every dialog; jbInit also reads its size, so it must be non-null and already sized
   * when the panel is built.
   */
  private Frame           ownerFrame;
  /**
   * The project on display; null means none is chosen, and projektToFrame then disables every
   * button that needs a project.
   */
  private Projekt         projekt;

  private Button knapSelect = new Button();
  private Button knapReplace = new Button();
  private Button knapFaerdigmeld = new Button();
  private Button knapAdd = new Button();
  private Button knapRemove = new Button();
  private Button knapAktiviteter = new Button();
  private Button knapOpretAktivitet = new Button();

  private Label     labelBetegnelse       = new Label();
  private TextField betegnelse            = new TextField();
  private Label     labelEtableringsDato  = new Label();
  private TextField etableringsDato       = new TextField();
  private Label     labelFaerdigDato      = new Label();
  private TextField faerdigDato           = new TextField();
  private Label     labelTilstand         = new Label();
  private TextField tilstand              = new TextField();

  /**
   * Any exception from building the layout, including a null owner frame, is only printed, so the
   * panel may end up partly built.
   */
  public ProjektAdmPanel(Frame ownerFrame) {
    this.ownerFrame = ownerFrame;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
    // The following setBounds overrides this size: a frame of 800x600 gives a panel of 794x573 at
    // position (3,43).
    this.setSize(new Dimension(676, 324));
    Dimension dim = ownerFrame.getSize();
    this.setBounds(new Rectangle(3, 43, (int) dim.getWidth() - 6, (int) dim.getHeight() - 27));
    this.setBorder(new EtchedBorder());
    // With no layout manager, every component below needs explicit bounds or it stays invisible.
    this.setLayout(null);
    this.setBackground(SystemColor.text);
    knapSelect.setLabel("Vælg projekt");
    knapSelect.setBounds(new Rectangle(500, 40, 140, 25));
    knapAdd.setLabel("Opret projekt");
    knapAdd.setBounds(new Rectangle(500, 70, 140, 25));
    knapReplace.setLabel("Ret stamdata");
    knapReplace.setBounds(new Rectangle(500, 100, 140, 25));
    knapFaerdigmeld.setLabel("Færdigmeld projekt");
    knapFaerdigmeld.setBounds(new Rectangle(500, 130, 140, 25));
    knapRemove.setLabel("Slet projekt");
    knapRemove.setBounds(new Rectangle(500, 160, 140, 25));
    knapAktiviteter.setLabel("Aktiviteter");
    knapAktiviteter.setBounds(new Rectangle(500, 200, 140, 25));
    knapOpretAktivitet.setLabel("Ny aktivitet");
    knapOpretAktivitet.setBounds(new Rectangle(500, 230, 140, 25));

    labelBetegnelse.setText("Betegnelse:");
    labelBetegnelse.setBounds(new Rectangle(50, 50, 70, 15));
    labelEtableringsDato.setText("Etableret dato :");
    labelEtableringsDato.setBounds(new Rectangle(50, 75, 100, 15));
    labelFaerdigDato.setText("Færdig dato:");
    labelFaerdigDato.setBounds(new Rectangle(50, 100, 75, 15));
    labelTilstand.setText("Tilstand:");
    labelTilstand.setBounds(new Rectangle(50, 125, 65, 15));

    // Disabled fields show the project's data read-only; edits go through the dialogs.
    betegnelse.setEnabled(false);
    betegnelse.setBounds(new Rectangle(205, 45, 250, 20));
    etableringsDato.setEnabled(false);
    etableringsDato.setBounds(new Rectangle(205, 70, 75, 20));
    faerdigDato.setEnabled(false);
    faerdigDato.setBounds(new Rectangle(205, 95, 75, 20));
    tilstand.setEnabled(false);
    tilstand.setBounds(new Rectangle(205, 120, 75, 20));

    this.add(knapSelect);
    this.add(knapReplace);
    this.add(knapFaerdigmeld);
    this.add(knapAdd);
    this.add(knapRemove);
    this.add(knapAktiviteter);
    this.add(knapOpretAktivitet);
    this.add(labelBetegnelse, null);
    this.add(betegnelse, null);
    this.add(labelEtableringsDato, null);
    this.add(etableringsDato, null);
    this.add(labelFaerdigDato, null);
    this.add(faerdigDato, null);
    this.add(labelTilstand, null);
    this.add(tilstand, null);
    knapSelect.addActionListener(new ProjektAdm_knapSelect_Action(this));
    knapReplace.addActionListener(new ProjektAdm_knapReplace_Action(this));
    knapFaerdigmeld.addActionListener(new ProjektAdm_knapFaerdigmeld_Action(this));
    knapAdd.addActionListener(new ProjektAdm_knapAdd_Action(this));
    knapRemove.addActionListener(new ProjektAdm_knapRemove_Action(this));
    knapAktiviteter.addActionListener(new ProjektAdm_knapAktiviteter_Action(this));
    knapOpretAktivitet.addActionListener(new ProjektAdm_knapOpretAktivitet_Action(this));

    // Runs once with projekt still null, so the panel starts empty with only select and create
    // enabled.
    projektToFrame();
  }

  /**
   * Syncs fields and button states with projekt; call it after anything that may change the
   * project or the reference.
   */
  public void projektToFrame() {
    if (projekt == null) {
      betegnelse.setText("");
      etableringsDato.setText("");
      faerdigDato.setText("");
      tilstand.setText("");
      knapReplace.setEnabled(false);
      knapRemove.setEnabled(false);
      knapFaerdigmeld.setEnabled(false);
      knapAktiviteter.setEnabled(false);
      knapOpretAktivitet.setEnabled(false);
    }
    else {
      betegnelse.setText(projekt.getBetegnelse()+"");
      if(projekt.getEtableringsDato()==null)
        etableringsDato.setText("");
      else
        etableringsDato.setText(projekt.getEtableringsDato().toString().substring(0,19));
      if(projekt.getFaerdigDato()==null)
        faerdigDato.setText("");
      else
        faerdigDato.setText(projekt.getFaerdigDato().toString().substring(0,19));
      // tilstand 1 = færdig, 0 = aktiv
      if (projekt.getTilstand() == Projekt.TILSTAND_FAERDIG)
        tilstand.setText("Færdig");
      else
        tilstand.setText("Aktiv");
      knapReplace.setEnabled(true);
      knapAktiviteter.setEnabled(true);
      // Only an active project can be finished or get new activities, and only a finished one can
      // be deleted.
      if (projekt.getTilstand() == Projekt.TILSTAND_AKTIV) {
        knapFaerdigmeld.setEnabled(true);
        knapRemove.setEnabled(false);
        knapOpretAktivitet.setEnabled(true);
      } else if (projekt.getTilstand() == Projekt.TILSTAND_FAERDIG) {
        knapFaerdigmeld.setEnabled(false);
        knapRemove.setEnabled(true);
        knapOpretAktivitet.setEnabled(false);
      }
    }
  }

  /**
   * Takes only the first selected item; if the user picks nothing, the previous project stays
   * shown.
   */
  public void selectProjekt() {
    Iterator it = GlobalModel.getProjektsystem().getProjektIterator();
    SelectDialog dialog = new SelectDialog(ownerFrame, "Projekter", true, it, 15, true);
    dialog.setSize(600, 400);
    dialog.setVisible(true);
    Object[] ov = dialog.getSelectedObjects();
    if (ov != null && ov.length > 0) {
      projekt = (Projekt) ov[0];
    }
    projektToFrame();
  }

  public void replaceProjekt() {
    ProjektRetStamdataDialog dialog = new ProjektRetStamdataDialog(ownerFrame, projekt);
    dialog.setVisible(true);
    projektToFrame();
  }

  /**
   * A project with an active activity left is not finished; instead that activity's dialog opens,
   * and the panel is not refreshed on that path.
   */
  public void faerdigmeldProjekt() {
    Aktivitet aktiv = ProjektFunktioner.firstAktiveAktivitet(projekt);
    if (aktiv == null) {
      ProjektFaerdigDialog dialog = new ProjektFaerdigDialog(ownerFrame, projekt);
      dialog.setVisible(true);
      projektToFrame();
    } else {
      AktivitetAdmDialog dialog = new AktivitetAdmDialog(ownerFrame, projekt, aktiv);
      dialog.setVisible(true);
    }
  }

  public void addProjekt() {
    ProjektOpretDialog dialog = new ProjektOpretDialog(ownerFrame);
    dialog.setVisible(true);
    // Whatever the dialog returns replaces the current project; a null result clears the display.
    projekt=dialog.getProjekt();
    projektToFrame();
  }

  public void removeProjekt() {
    GlobalModel.getProjektsystem().sletProjekt(projekt);
    // Dropping the reference keeps the buttons from acting on the deleted project.
    projekt = null;
    projektToFrame();
  }

  /**
   * Reopens the activity list after each activity dialog until the user selects nothing. A fresh
   * iterator is taken on each pass, so the list reflects edits made in between.
   */
  public void aktiviteter() {
    Aktivitet aktivitet=null;
    while(true) {
      Iterator it = projekt.getAktivitetIterator();
      SelectDialog dialog = new SelectDialog(ownerFrame, "Aktiviteter", true, it, 15, true);
      dialog.setSize(600, 400);
      dialog.setVisible(true);
      Object[] ov = dialog.getSelectedObjects();
      if (ov != null && ov.length > 0) {
        aktivitet = (Aktivitet) ov[0];
        AktivitetAdmDialog dialog2=new AktivitetAdmDialog(ownerFrame,projekt,aktivitet);
        dialog2.setVisible(true);
      }
      else
        aktivitet=null;
      if(aktivitet==null)
        break;
    }
  }

  public void opretAktivitet() {
    AktivitetOpretDialog dialog=new AktivitetOpretDialog(ownerFrame,projekt);
    dialog.setVisible(true);
  }

}
