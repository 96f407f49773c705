/*
 * Modal dialog that creates projects from a typed description and establishment date and logs each
 * attempt in a text area. Every Opret click calls addProjekt, which parses the date, asks the
 * project system to create the project and appends the outcome to the log. The dialog stays open
 * after each click, so several projects can be created in turn. The project stored by the last
 * attempt is kept and can be read with getProjekt once the modal dialog returns.
 */
package calreRix;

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

import syviVan.GlobalModel;
import syviVan.Projekt;

/**
 * Modal dialog that creates projects and logs each attempt.
 */
public class ProjektOpretDialog extends Dialog {
  private Frame owner;
  /**
   * Holds the result of the last creation call that did not throw; null before any such call.
   */
  private Projekt projekt;

  private Button knapAdd=new Button();
  private Button knapReturn=new Button();
  /**
   * Log of the creation attempts, one line per outcome.
   */
  private TextArea events=new TextArea();
  private Label labelBetegnelse=new Label();
  private TextField betegnelse=new TextField();
  private Label labelEtableringsDato=new Label();
  private TextField etableringsDato=new TextField();

  public ProjektOpretDialog(Frame ownerFrame) {
    // Modal, so the caller resumes only after the dialog is disposed.
    super(ownerFrame,true);
    this.owner=ownerFrame;
    try {
      jbInit();
      }
    catch(Exception e) {
      e.printStackTrace();
      }
    }

  public void jbInit() throws Exception{
    this.setLayout(null);
    this.setSize(new Dimension(524,401));
    this.setTitle("Projekt oprettelse");

    knapAdd.setLabel("Opret");
    knapAdd.setBounds(new Rectangle(405,100,105,25));
    knapReturn.setLabel("Retur");
    knapReturn.setBounds(new Rectangle(405,170,105,25));
    events.setBounds(new Rectangle(10, 210, 500, 150));
    labelBetegnelse.setText("Betegnelse:");
    labelBetegnelse.setBounds(new Rectangle(10, 105, 75, 20));
    betegnelse.setBounds(new Rectangle(110,105,280,20));
    labelEtableringsDato.setText("EtableringsDato:");
    labelEtableringsDato.setBounds(new Rectangle(10, 130, 90, 20));
    etableringsDato.setBounds(new Rectangle(110,130,75,20));
    this.add(labelBetegnelse, null);
    this.add(betegnelse, null);
    this.add(labelEtableringsDato, null);
    this.add(etableringsDato, null);
    this.add(knapAdd,null);
    this.add(knapReturn,null);
    this.add(events,null);
    // Disabled so the log is display-only.
    events.setEnabled(false);
    events.setRows(8);
    events.setColumns(90);

    this.addWindowListener(new ProjektOpret_WindowClosing(this));
    knapAdd.addActionListener(new ProjektOpret_knapAdd_Action(this));
    knapReturn.addActionListener(new ProjektOpret_knapReturn_Action(this));

    // First 19 characters give "yyyy-mm-dd hh:mm:ss", which Timestamp.valueOf accepts again.
    etableringsDato.setText(new Timestamp(
                                new Date().getTime()).toString().substring(0,19));
    }

  public void addProjekt(){
    // A date such as "abc" makes Timestamp.valueOf throw IllegalArgumentException, which the catch
    // below turns into a log line.
    try {
      // If this throws, projekt keeps its earlier value, so getProjekt returns the last project
      // actually created.
      projekt=GlobalModel.getProjektsystem().opretProjekt(betegnelse.getText(),Timestamp.valueOf(etableringsDato.getText()));
      if(projekt!=null){
        events.append(projekt.toString());
        events.append(": oprettet\n");
        }
      else
        events.append(": Fejl ved oprettelse\n");
      }
    catch(Exception e){
       events.append(": Fejl i inddate ved oprettelse:\n");
      }
    }

  /**
   * Returns whatever the last addProjekt stored: null before any attempt or after a null result
   * from the project system.
   */
  public Projekt getProjekt(){
    return projekt;
    }

  public void closeWindow(){
    dispose();
    }
}
