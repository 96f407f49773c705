/*
 * Runs a modal window for managing the activities of one project. It shows the current activity in
 * disabled text fields. Its buttons select, create or delete an activity, hand it to further
 * dialogs, or list its hour entries. The constructor stores the project and the optional activity,
 * then jbInit lays out the components with absolute bounds and wires each button to a small
 * listener object that calls back into one method here. The action methods work on the shared
 * projekt and aktivitet fields, mostly through another dialog. Most of them end by calling
 * aktivitetToFrame, so the fields and button states match the current activity.
 */
package calreRix;

import dorranor.gui.SelectDialog;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.util.Iterator;

import syviVan.Aktivitet;
import syviVan.Medarbejder;
import syviVan.Projekt;

public class AktivitetAdmDialog extends Dialog {
    /**
     * Owner passed to every child dialog opened here, rather than this dialog itself.
     */
    private Frame ownerFrame;
    private Projekt projekt;
    /**
     * Activity currently shown. Null means none is chosen, which aktivitetToFrame turns into
     * cleared fields and disabled activity buttons.
     */
    private Aktivitet aktivitet;
    private Button knapSelect = new Button();
    private Button knapReplace = new Button();
    private Button knapFaerdigmeld = new Button();
    private Button knapAdd = new Button();
    private Button knapRemove = new Button();
    private Button knapTimeforbrug = new Button();
    private Button knapOpretTimeforbrug = new Button();
    private Button knapReturn = new Button();
    private Label labelProjektBetegnelse = new Label();
    private TextField projektBetegnelse = new TextField();
    private Label labelMedarbejderNavn = new Label();
    private TextField medarbejderNavn = new TextField();
    private Label labelBetegnelse = new Label();
    private TextField betegnelse = new TextField();
    private Label labelTildeltDato = new Label();
    private TextField tildeltDato = new TextField();
    private Label labelFaerdigDato = new Label();
    private TextField faerdigDato = new TextField();
    private Label labelTilstand = new Label();
    private TextField tilstand = new TextField();
   
    /**
     * The activity may be null to open the dialog empty. The project must not be null, since
     * jbInit reads its betegnelse. Any exception from jbInit is only printed, which leaves the
     * dialog partly built.
     */
    public AktivitetAdmDialog(Frame f, Projekt p, Aktivitet a) {
      super(f,true);
      ownerFrame = f;
      projekt = p;        
      aktivitet = a;
      try {
        jbInit();
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
    
    /**
     * Uses a null layout, so every component needs explicit bounds. Buttons sit in one column at x
     * 375, labels at x 15 and fields at x 110. Listeners are attached before the project name and
     * the activity are filled in.
     */
    public void jbInit() throws Exception {
        this.setSize(new Dimension(530, 334));
        this.setTitle("Aktivitet");
        this.setLayout(null);
        knapSelect.setLabel("Vælg aktivitet");
        knapSelect.setBounds(new Rectangle(375, 40, 140, 25));
        knapAdd.setLabel("Opret aktivitet");
        knapAdd.setBounds(new Rectangle(375, 70, 140, 25));
        knapReplace.setLabel("Ret stamdata");
        knapReplace.setBounds(new Rectangle(375, 100, 140, 25));
        knapFaerdigmeld.setLabel("Færdigmeld aktivitet");
        knapFaerdigmeld.setBounds(new Rectangle(375, 130, 140, 25));
        knapRemove.setLabel("Slet aktivitet");
        knapRemove.setBounds(new Rectangle(375, 160, 140, 25));
        knapTimeforbrug.setLabel("Vis timeforbrug");
        knapTimeforbrug.setBounds(new Rectangle(375, 200, 140, 25));
        knapOpretTimeforbrug.setLabel("Registrer timeforbrug");
        knapOpretTimeforbrug.setBounds(new Rectangle(375, 230, 140, 25));
        knapReturn.setLabel("Retur");
        knapReturn.setBounds(new Rectangle(375, 270, 140, 25));
        labelProjektBetegnelse.setText("Projekt:");
        labelProjektBetegnelse.setBounds(new Rectangle(15, 45, 70, 15));
        labelMedarbejderNavn.setText("Medarbejder:");
        labelMedarbejderNavn.setBounds(new Rectangle(15, 115, 70, 15));
        labelBetegnelse.setText("Betegnelse:");
        labelBetegnelse.setBounds(new Rectangle(15, 95, 70, 15));
        labelTildeltDato.setText("Etableret dato :");
        labelTildeltDato.setBounds(new Rectangle(15, 145, 75, 15));
        labelFaerdigDato.setText("Færdig dato:");
        labelFaerdigDato.setBounds(new Rectangle(15, 170, 70, 15));
        labelTilstand.setText("Tilstand:");
        labelTilstand.setBounds(new Rectangle(15, 195, 65, 15));
        // The text fields are disabled because they only display data here.
        projektBetegnelse.setEnabled(false);
        projektBetegnelse.setBounds(new Rectangle(110, 45, 250, 20));
        medarbejderNavn.setEnabled(false);
        medarbejderNavn.setBounds(new Rectangle(110, 115, 250, 20));
        betegnelse.setEnabled(false);
        betegnelse.setBounds(new Rectangle(110, 90, 250, 20));
        tildeltDato.setEnabled(false);
        tildeltDato.setBounds(new Rectangle(110, 140, 75, 20));
        faerdigDato.setEnabled(false);
        faerdigDato.setBounds(new Rectangle(110, 165, 75, 20));
        tilstand.setEnabled(false);
        tilstand.setBounds(new Rectangle(110, 190, 75, 20));
        add(knapSelect);
        add(knapReplace);
        add(knapFaerdigmeld);
        add(knapAdd);
        add(knapRemove);
        add(knapTimeforbrug);
        add(knapOpretTimeforbrug);
        add(knapReturn);
        add(labelProjektBetegnelse, null);
        add(projektBetegnelse, null);
        add(labelMedarbejderNavn, null);
        add(medarbejderNavn, null);
        add(labelBetegnelse, null);
        add(betegnelse, null);
        add(labelTildeltDato, null);
        add(tildeltDato, null);
        add(labelFaerdigDato, null);
        add(faerdigDato, null);
        add(labelTilstand, null);
        add(tilstand, null);
        this.addWindowListener(new AktivitetAdm_WindowClosing(this));
        knapSelect.addActionListener(new AktivitetAdm_knapSelect_Action(this));
        knapReplace.addActionListener(new AktivitetAdm_knapReplace_Action(this));
        knapFaerdigmeld.addActionListener(new AktivitetAdm_knapFaerdigmeld_Action(this));
        knapAdd.addActionListener(new AktivitetAdm_knapAdd_Action(this));
        knapRemove.addActionListener(new AktivitetAdm_knapRemove_Action(this));
        knapTimeforbrug.addActionListener(new AktivitetAdm_knapTimeforbrug_Action(this));
        knapOpretTimeforbrug.addActionListener(new AktivitetAdm_knapOpretTimeforbrug_Action(this));
        knapReturn.addActionListener(new AktivitetAdm_knapReturn_Action(this));
        projektBetegnelse.setText(projekt.getBetegnelse());
        aktivitetToFrame();
    }
    
    /**
     * Copies the current activity into the fields and decides which buttons may be used. Most
     * action methods end here, so the view follows changes to aktivitet. The select, add and
     * return buttons are never touched and stay enabled.
     */
    public void aktivitetToFrame() {
        if (aktivitet == null) {
            medarbejderNavn.setText("");
            betegnelse.setText("");
            tildeltDato.setText("");
            faerdigDato.setText("");
            tilstand.setText("");
            knapReplace.setEnabled(false);
            knapRemove.setEnabled(false);
            knapFaerdigmeld.setEnabled(false);
            knapTimeforbrug.setEnabled(false);
            knapOpretTimeforbrug.setEnabled(false);
        } else {
            Medarbejder m = aktivitet.getMedarbejder();
            // Shows first and last name separated by a single space.
            medarbejderNavn.setText(new StringBuffer().append(m.getFornavn()).append(" ").append(m.getEfternavn()).toString());
            betegnelse.setText(new StringBuffer().append(aktivitet.getBetegnelse()).toString());
            // Dates show only the first 19 characters of their toString. A string shorter than 19
            // characters would throw StringIndexOutOfBoundsException.
            if (aktivitet.getTildeltDato() == null) 
                tildeltDato.setText("");
            else
                tildeltDato.setText(aktivitet.getTildeltDato().toString().substring(0,19));
            if (aktivitet.getFaerdigDato() == null) 
                faerdigDato.setText("");
            else
                faerdigDato.setText(aktivitet.getFaerdigDato().toString().substring(0,19));
            // tilstand 1 = faerdig, 0 = aktiv
            if (aktivitet.getTilstand() == Aktivitet.TILSTAND_FAERDIG)
                tilstand.setText("Færdig");
            else
                tilstand.setText("Aktiv");
            // The edit and view-hours buttons are open for any existing activity, whatever its
            // state.
            knapReplace.setEnabled(true);
            knapTimeforbrug.setEnabled(true);
            // An active activity can be completed but not deleted, and new hours also need the
            // employee to be in state TILSTAND_ANSAT. A completed one can be deleted but neither
            // completed again nor given hours. A state matching neither constant leaves these
            // three buttons as they were last set, while the text still reads Aktiv.
            if (aktivitet.getTilstand() == Aktivitet.TILSTAND_AKTIV) {
                knapFaerdigmeld.setEnabled(true);
                knapRemove.setEnabled(false);
                if (m.getTilstand() == Medarbejder.TILSTAND_ANSAT)
                    knapOpretTimeforbrug.setEnabled(true);
                else
                    knapOpretTimeforbrug.setEnabled(false);
            }
            else if (aktivitet.getTilstand() == Aktivitet.TILSTAND_FAERDIG) {
                knapFaerdigmeld.setEnabled(false);
                knapRemove.setEnabled(true);
                knapOpretTimeforbrug.setEnabled(false);
            }
        }
    }
    
    /**
     * Disposes the dialog. Both the window-closing event and the Retur button call this.
     */
    public void closeWindow() {
      this.dispose();
    }

    /**
     * Lists the project's activities in a SelectDialog and reads its selection after setVisible
     * returns. Only the first selected object is used. A null or empty selection keeps the current
     * activity, but the view is still refreshed.
     */
    public void selectAktivitet() {
        Iterator it = projekt.getAktivitetIterator();
        SelectDialog sdlg  = new SelectDialog(ownerFrame, "Aktiviteter", true, it, 15, false);
        sdlg.setSize(600,400);
        sdlg.setVisible(true);
        Object[] ov = sdlg.getSelectedObjects();
        if (ov != null && ov.length > 0) aktivitet = (Aktivitet)ov[0];
        aktivitetToFrame();
    }

    /**
     * Hands the current activity to the edit dialog and redraws once setVisible returns, so the
     * fields show the activity's data afterwards.
     */
    public void replaceAktivitet() {
        AktivitetRetStamdataDialog aktivitetRetStamdataDialog = new AktivitetRetStamdataDialog(ownerFrame, aktivitet);
        aktivitetRetStamdataDialog.setVisible(true);
        aktivitetToFrame();
    }

    /**
     * Refreshes after the completion dialog returns, so a changed state flips the buttons. For
     * example, an activity that becomes completed gets delete enabled and complete disabled.
     */
    public void faerdigmeldAktivitet() {
        AktivitetFaerdigDialog aktivitetFaerdigDialog = new AktivitetFaerdigDialog(ownerFrame, aktivitet);
        aktivitetFaerdigDialog.setVisible(true);
        aktivitetToFrame();
    }

     /**
      * Whatever getAktivitet returns, null included, becomes the current activity. Null puts the
      * dialog into its empty state.
      */
     public void addAktivitet() {
        AktivitetOpretDialog aktivitetOpretDialog = new AktivitetOpretDialog(ownerFrame, projekt);
        aktivitetOpretDialog.setVisible(true);
        aktivitet = aktivitetOpretDialog.getAktivitet();
        aktivitetToFrame();
    }

    /**
     * The delete button is enabled for completed activities, not active ones. After removal from
     * the project, the dialog falls back to its empty state.
     */
    public void removeAktivitet() {
        projekt.sletAktivitet(aktivitet);
        aktivitet = null;
        aktivitetToFrame();
    }

    /**
     * Opens a SelectDialog over the activity's hour entries. No refresh follows, since none of the
     * shown fields come from those entries.
     */
    public void visTimeforbrug() {
        Iterator it = aktivitet.getTimeforbrugIterator();
        SelectDialog sdlg  = new SelectDialog(ownerFrame, "Timeforbrug", true, it, 15, true);
        sdlg.setSize(600,400);
        sdlg.setVisible(true);
    }

    /**
     * Unlike most other actions, this one does not call aktivitetToFrame once the dialog returns.
     */
    public void addTimeforbrug() {
        TimeforbrugOpretDialog timeforbrugOpretDialog = new TimeforbrugOpretDialog(ownerFrame, aktivitet);
        timeforbrugOpretDialog.setVisible(true);
    }
}
