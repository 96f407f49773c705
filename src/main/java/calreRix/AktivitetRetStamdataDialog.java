/*
 * Modal AWT dialog that shows an activity's current betegnelse in a text field and lets the user
 * overwrite it. Opdatering passes the field text to the activity's retStamdata and then disposes
 * the dialog. Fortryd and the window close box only dispose it, so the activity changes only on
 * the Opdatering path. Buttons and window events reach the dialog through small adapter classes
 * that call back its public methods.
 */
package calreRix;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;

import syviVan.Aktivitet;

/**
 * Dialog til indtastning af stamdata
 */
public class AktivitetRetStamdataDialog extends Dialog {
	private Frame owner;
	/**
	 * The activity is edited in place; the dialog keeps no copy of the old betegnelse to restore.
	 */
	private Aktivitet aktivitet;
	private Button knapReplace = new Button();
	private Button knapRetur = new Button();
	private Label labelPostnr = new Label();
	private TextField postnr = new TextField();
	private Label labelBetegnelse = new Label();
	private TextField betegnelse = new TextField();

	/**
	 * Konstruktor
	 */
	public AktivitetRetStamdataDialog(Frame ownerFrame, Aktivitet aktivitet) {
		// Passing true makes the dialog modal, so it blocks input to the owner frame while it is
		// shown.
		super(ownerFrame, true);
		this.owner = ownerFrame;
		this.aktivitet = aktivitet;

		// If setup throws, the trace is printed and the dialog is still returned, possibly partly
		// built.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Komponent initialisering
	 * 
	 * @throws java.lang.Exception
	 */
	public void jbInit() throws Exception {
		this.setSize(new Dimension(506, 132));
		this.setTitle("\u00c6ndring af aktivitet stamdata");
		// With no layout manager, each added component shows only with the explicit bounds set
		// here.
		this.setLayout(null);
		knapReplace.setLabel("Opdatering");
		knapReplace.setBounds(new Rectangle(395, 40, 90, 25));
		knapRetur.setLabel("Fortryd");
		knapRetur.setBounds(new Rectangle(395, 75, 90, 25));
		postnr.setBounds(new Rectangle(80, 45, 40, 20));
		labelBetegnelse.setText("Betegnelse:");
		labelBetegnelse.setBounds(new Rectangle(15, 40, 60, 20));
		betegnelse.setBounds(new Rectangle(105, 40, 275, 20));
		this.add(labelPostnr, null);
		this.add(labelBetegnelse, null);
		this.add(betegnelse, null);
		this.add(knapReplace);
		this.add(knapRetur);
		this.addWindowListener(new AktivitetRetStamdata_WindowClosing(this));
		knapReplace
				.addActionListener(new AktivitetRetStamdata_knapReplace_actionAdapter(
						this));
		knapRetur
				.addActionListener(new AktivitetRetStamdata_knapRetur_actionAdapter(
						this));

		// vis aktivitetens nuværende betegnelse
		betegnelse.setText(new StringBuffer().append(aktivitet.getBetegnelse()).toString());
	}

	/**
	 * Opdater aktiviteten
	 */
	public void replaceAktivitet() {
		// The field text is handed over unchecked, so an empty field becomes an empty betegnelse.
		aktivitet.retStamdata(betegnelse.getText());
		closeWindow();
	}

	/**
	 * Luk vinduet
	 */
	public void closeWindow() {
		this.dispose();
	}
}
