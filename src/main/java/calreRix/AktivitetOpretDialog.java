/*
 * Modal AWT dialog for creating activities under one Projekt. The user picks a Medarbejder through
 * a selection dialog and types a name and a start time, and each Opret press asks the project to
 * create an activity and logs the outcome in a read-only text area. Opret stays disabled until a
 * Medarbejder is picked. The most recent creation result stays available through getAktivitet
 * after the dialog is closed. Button and window events reach the dialog through small adapter
 * classes that each call one method.
 */
package calreRix;

import dorranor.gui.SelectDialog;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextField;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;

import brivoVel.MedarbejderFunktioner;

import syviVan.Aktivitet;
import syviVan.Medarbejder;
import syviVan.Projekt;

public class AktivitetOpretDialog extends Dialog {
  private Frame owner;
  private Projekt projekt;
  private Medarbejder medarbejder;
  /**
   * Holds the result of the latest opretAktivitet call, possibly null. It is left unchanged when
   * that call throws and is cleared by clearScreen.
   */
  private Aktivitet aktivitet;

  private Button knapMedarbejder=new Button();
  private Button knapAdd=new Button();
  private Button knapClear=new Button();
  private Button knapReturn=new Button();
  private TextArea events=new TextArea();
  private Label labelProjektBetegnelse=new Label();
  private TextField projektBetegnelse=new TextField();
  private Label labelMedarbejderNavn=new Label();
  private TextField medarbejderNavn=new TextField();
  private Label labelBetegnelse=new Label();
  private TextField betegnelse=new TextField();
  private Label labelEtableringsDato=new Label();
  private TextField etableringsDato=new TextField();

  public AktivitetOpretDialog(Frame ownerFrame, Projekt projekt) {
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
    // With a null layout, each component's position and size come only from its setBounds
    // rectangle.
    this.setLayout(null);
    this.setSize(new Dimension(524,401));
    this.setTitle("Aktivitet oprettelse");

    knapMedarbejder.setLabel("Medarbejder");
    knapMedarbejder.setBounds(new Rectangle(405,65,105,25));
    knapAdd.setLabel("Opret");
    knapAdd.setBounds(new Rectangle(405,100,105,25));
    knapClear.setLabel("Blank");
    knapClear.setBounds(new Rectangle(405,130,105,25));
    knapReturn.setLabel("Retur");
    knapReturn.setBounds(new Rectangle(405,170,105,25));
    events.setBounds(new Rectangle(10, 210, 500, 150));
    labelProjektBetegnelse.setText("Projekt:");
    labelProjektBetegnelse.setBounds(new Rectangle(10, 45, 75, 20));
    projektBetegnelse.setBounds(new Rectangle(110,45,280,20));
    labelMedarbejderNavn.setText("Medarbejder:");
    labelMedarbejderNavn.setBounds(new Rectangle(10, 70, 75, 20));
    medarbejderNavn.setBounds(new Rectangle(110,70,280,20));
    labelBetegnelse.setText("Betegnelse:");
    labelBetegnelse.setBounds(new Rectangle(10, 105, 75, 20));
    betegnelse.setBounds(new Rectangle(110,105,280,20));
    labelEtableringsDato.setText("EtableringsDato:");
    labelEtableringsDato.setBounds(new Rectangle(10, 130, 90, 20));
    etableringsDato.setBounds(new Rectangle(110,130,75,20));
    this.add(labelProjektBetegnelse, null);
    this.add(projektBetegnelse, null);
    this.add(labelMedarbejderNavn, null);
    this.add(medarbejderNavn, null);
    this.add(labelBetegnelse, null);
    this.add(betegnelse, null);
    this.add(labelEtableringsDato, null);
    this.add(etableringsDato, null);
    this.add(knapMedarbejder,null);
    this.add(knapAdd,null);
    this.add(knapClear,null);
    this.add(knapReturn,null);
    this.add(events,null);
    // Disabled so the user cannot edit the log, while the code still appends to it.
    events.setEnabled(false);
    events.setRows(8);
    events.setColumns(90);

    this.addWindowListener(new AktivitetOpret_WindowClosing(this));
    knapMedarbejder.addActionListener(new AktivitetOpret_knapMedarbejder_Action(this));
    knapAdd.addActionListener(new AktivitetOpret_knapAdd_Action(this));
    knapClear.addActionListener(new AktivitetOpret_knapClear_Action(this));
    knapReturn.addActionListener(new AktivitetOpret_knapReturn_Action(this));

    projektBetegnelse.setText(projekt.getBetegnelse());
    projektBetegnelse.setEnabled(false);
    medarbejderNavn.setEnabled(false);
    etableringsDato.setText(new Timestamp(
                                new Date().getTime()).toString().substring(0,19));
    // Opret starts disabled, and selectMedarbejder enables it only once a Medarbejder has been
    // chosen, so the button cannot call opretAktivitet before an employee is set.
    knapAdd.setEnabled(false);
    }

  /**
   * Keeps the chosen Medarbejder and the Opret button state. With the date now empty, the next
   * Opret fails in Timestamp.valueOf and logs the input error line.
   */
  public void clearScreen(){
    aktivitet=null;
    betegnelse.setText("");
    etableringsDato.setText("");
    }

  public void addAktivitet(){
    try {
      // Any exception, from Timestamp.valueOf on a malformed date or from opretAktivitet itself,
      // skips the assignment and is reported by the catch below.
      aktivitet=projekt.opretAktivitet(betegnelse.getText(),Timestamp.valueOf(etableringsDato.getText()),medarbejder);
      if(aktivitet!=null){
        events.append(aktivitet.toString());
        events.append(": oprettet\n");
        }
      else
        events.append(": Fejl ved oprettelse\n");
      }
    catch(Exception e){
       events.append(": Fejl i inddate ved oprettelse:\n");
      }
    }

  public void selectMedarbejder(){
    // The iterator from MedarbejderFunktioner supplies the entries offered for selection, and the
    // selection is read only after setVisible returns.
    Iterator iterator=MedarbejderFunktioner.ansatteMedarbejdereIterator();
    SelectDialog selectDialog=new SelectDialog(owner,"Medarbejder",true,iterator,15,true);
    selectDialog.setSize(600,400);
    selectDialog.setVisible(true);
    Object ov[]=selectDialog.getSelectedObjects();
    // Only the first selected object is used. It must be a Medarbejder or the cast throws.
    if(ov!=null && ov.length>0){
      medarbejder=(Medarbejder)ov[0];
      medarbejderNavn.setText(medarbejder.getFornavn()+" "+medarbejder.getEfternavn());
      knapAdd.setEnabled(true);
      }
    else{
      medarbejderNavn.setText("");
      knapAdd.setEnabled(false);
      }
    }

  public Aktivitet getAktivitet(){
    return aktivitet;
    }

  public void closeWindow(){
    dispose();
    }
}
