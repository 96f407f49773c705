/*
 * Shows a project's title read-only beside a completion-time field prefilled with the current
 * time. On Registrer, it passes the parsed time to the project's faerdigmeld and then disposes
 * itself. Events arrive through small adapter classes that call back into its public methods. The
 * constructor builds the dialog but does not show it.
 */
package calreRix;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.sql.Timestamp;
import java.util.Date;

import syviVan.Projekt;

/**
 * Modal dialog that records a completion time for one project and closes.
 */
public class ProjektFaerdigDialog extends Dialog {
  private Frame owner;
  private Projekt projekt;

  private Button knapFaerdig=new Button();
  private Button knapRetur=new Button();
  private Label labelBetegnelse=new Label();
  private TextField betegnelse=new TextField();
  private Label labelFaerdigDato=new Label();
  private TextField faerdigDato=new TextField();

  public ProjektFaerdigDialog(Frame ownerFrame, Projekt projekt) {
    // Modal, so the call that shows it blocks until dispose runs.
    super(ownerFrame,true);
    this.owner=ownerFrame;
    this.projekt=projekt;
    try {
      jbInit();
      }
    catch(Exception e) {
      e.printStackTrace();
      }
    }

  public void jbInit() throws Exception{
    this.setLayout(null);
    this.setSize(new Dimension(498,223));
    this.setTitle("Færdigt projekt");

    knapFaerdig.setLabel("Registrer");
    knapFaerdig.setBounds(new Rectangle(380,35,105,25));
    knapRetur.setLabel("Fortryd");
    knapRetur.setBounds(new Rectangle(380,65,105,25));
    labelBetegnelse.setText("Betegnelse:");
    labelBetegnelse.setBounds(new Rectangle(10,40,75,20));
    labelFaerdigDato.setText("FaerdigDato:");
    labelFaerdigDato.setBounds(new Rectangle(10,65,75,15));
    // The title is for display only; the time field is the only one the user can edit.
    betegnelse.setEnabled(false);
    betegnelse.setBounds(new Rectangle(95,40,265,20));
    faerdigDato.setEnabled(true);
    faerdigDato.setBounds(new Rectangle(95,65,75,20));
    this.add(labelBetegnelse, null);
    this.add(betegnelse, null);
    this.add(labelFaerdigDato, null);
    this.add(faerdigDato, null);
    this.add(knapFaerdig,null);
    this.add(knapRetur,null);

    this.addWindowListener(new ProjektFaerdig_WindowClosing(this));
    knapFaerdig.addActionListener(new ProjektFaerdig_knapFaerdig_actionAdapter(this));
    knapRetur.addActionListener(new ProjektFaerdig_knapRetur_actionAdapter(this));

    betegnelse.setText(""+projekt.getBetegnelse());
    // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff, and keeping the first 19 characters
    // drops the fraction while leaving text that Timestamp.valueOf reads back.
    faerdigDato.setText(new Timestamp(
                                new Date().getTime()).toString().substring(0,19));
    }

  public void projektFaerdig(){
    // valueOf needs yyyy-mm-dd hh:mm:ss with an optional fraction; any other text throws
    // IllegalArgumentException before faerdigmeld runs, and the dialog stays open.
    projekt.faerdigmeld(Timestamp.valueOf(faerdigDato.getText()));
    closeWindow();
    }

  public void closeWindow(){
    dispose();
    }
}
