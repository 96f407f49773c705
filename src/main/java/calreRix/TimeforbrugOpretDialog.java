/*
 * Shows an activity's title read-only beside a date field prefilled with the current time and an
 * empty hours field. addTimeforbrug parses both fields, hands them to the activity's
 * opretTimeforbrug, then disposes the dialog. The close box and buttons reach these methods
 * through adapter classes, and the constructor builds the dialog without showing it.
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

import syviVan.Aktivitet;

/**
 * Modal dialog that records hours spent on one activity and closes.
 */
public class TimeforbrugOpretDialog extends Dialog {
  private Frame owner;
  private Aktivitet aktivitet;

  private Button knapAdd=new Button();
  private Button knapRetur=new Button();
  private Label labelBetegnelse=new Label();
  private TextField betegnelse=new TextField();
  private Label labelDato=new Label();
  private TextField dato=new TextField();
  private Label labelTimer=new Label();
  private TextField timer=new TextField();

  public TimeforbrugOpretDialog(Frame ownerFrame, Aktivitet aktivitet) {
    // Modal: the call that shows it returns only after dispose.
    super(ownerFrame,true);
    this.owner=ownerFrame;
    this.aktivitet=aktivitet;
    try {
      jbInit();
      }
    catch(Exception e) {
      // A failure in jbInit is only printed, and the dialog may then lack fields.
      e.printStackTrace();
      }
    }

  public void jbInit() throws Exception{
    this.setLayout(null);
    this.setSize(new Dimension(498,223));
    this.setTitle("Registrer timeforbrug");

    knapAdd.setLabel("Registrer");
    knapAdd.setBounds(new Rectangle(380,35,105,25));
    knapRetur.setLabel("Fortryd");
    knapRetur.setBounds(new Rectangle(380,65,105,25));
    labelBetegnelse.setText("Betegnelse:");
    labelBetegnelse.setBounds(new Rectangle(10,40,75,20));
    labelDato.setText("Dato:");
    labelDato.setBounds(new Rectangle(10,65,75,15));
    labelTimer.setText("Timer:");
    labelTimer.setBounds(new Rectangle(10,90,75,15));
    // Read-only display; only the date and hours are editable.
    betegnelse.setEnabled(false);
    betegnelse.setBounds(new Rectangle(95,40,265,20));
    dato.setBounds(new Rectangle(95,65,75,20));
    timer.setBounds(new Rectangle(95,90,75,20));
    this.add(labelBetegnelse, null);
    this.add(betegnelse, null);
    this.add(labelDato, null);
    this.add(dato, null);
    this.add(labelTimer, null);
    this.add(timer, null);
    this.add(knapAdd,null);
    this.add(knapRetur,null);

    this.addWindowListener(new TimeforbrugOpret_WindowClosing(this));
    knapAdd.addActionListener(new TimeforbrugOpret_knapAdd_actionAdapter(this));
    knapRetur.addActionListener(new TimeforbrugOpret_knapRetur_actionAdapter(this));

    betegnelse.setText(""+aktivitet.getBetegnelse());
    // The first 19 characters of Timestamp.toString, yyyy-mm-dd hh:mm:ss, drop the fractional
    // seconds and still form text that Timestamp.valueOf accepts.
    dato.setText(new Timestamp(
                                new Date().getTime()).toString().substring(0,19));
    }

  public void addTimeforbrug(){
    // Both parses run before opretTimeforbrug. A date not in yyyy-mm-dd hh:mm:ss form throws
    // IllegalArgumentException. Hours must parse as a float, so 7.5 gives 7.5f, while 7,5 or an
    // empty field throws NumberFormatException. In either failing case nothing is recorded and the
    // dialog stays open.
    aktivitet.opretTimeforbrug(Timestamp.valueOf(dato.getText()),Float.parseFloat(timer.getText()));
    closeWindow();
    }

  public void closeWindow(){
    dispose();
    }
}
