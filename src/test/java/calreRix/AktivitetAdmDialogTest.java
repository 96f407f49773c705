/*
 * Drives the activity dialog through its buttons: each test opens it on a helper thread through
 * vis, works its sub-dialogs, closes it with retur and then checks the model and the QAktivitet or
 * QTimeforbrug tables. Before each test a new project and an employee are created, while the
 * program and its data source are shared across tests through Gui.start.
 */
package calreRix;

import static calreRix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.sql.Timestamp;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import syviVan.Aktivitet;
import syviVan.GlobalModel;
import syviVan.Medarbejder;
import syviVan.Projekt;

class AktivitetAdmDialogTest {
	private MainFrame frame;
	private Projekt projekt;
	private Medarbejder medarbejder;
	private Timestamp nu = new Timestamp(System.currentTimeMillis());
	/**
	 * Thread that shows the current dialog; retur joins it after clicking Retur, so each vis needs
	 * one retur.
	 */
	private Thread vist;

	@BeforeEach
	void start() throws Exception {
		frame = Gui.start();
		projekt = GlobalModel.getProjektsystem().opretProjekt("Projekt med aktiviteter", nu);
		medarbejder = GlobalModel.getProjektsystem().opretMedarbejder("Ole", "Holm", "Vej 2", "5678", nu, null);
	}

	private Dialog vis(Aktivitet aktivitet) throws Exception {
		// Showing the dialog on its own thread lets the test keep going; dialog then polls up to
		// 400 times 50 ms, 20 seconds, for the window.
		vist = run(() -> new AktivitetAdmDialog(frame, projekt, aktivitet).setVisible(true));
		return dialog("Aktivitet");
	}

	private void retur(Dialog d) throws Exception {
		click(d, "Retur");
		join(vist);
	}

	@Test
	void vaelgOpretRetOgFaerdigmeldAktivitet() throws Exception {
		projekt.opretAktivitet("Første", nu, medarbejder);
		Dialog d = vis(null);
		// With no activity chosen yet, Ret stamdata starts disabled.
		assertFalse(enabled(d, "Ret stamdata"));
		// Vælg aktivitet opens a select dialog, so the click runs on a thread that is joined once
		// Første is picked.
		Thread t = run(() -> click(d, "Vælg aktivitet"));
		pick(dialog("Aktiviteter"), "Første");
		join(t);
		assertEquals("Første", field(d, "betegnelse").getText());
		assertEquals("Ole Holm", field(d, "medarbejderNavn").getText());

		t = run(() -> click(d, "Opret aktivitet"));
		Dialog opret = dialog("Aktivitet oprettelse");
		// The employee picker is itself a dialog, so its button also needs a thread of its own.
		Thread m = run(() -> click(opret, "Medarbejder"));
		pick(dialog("Medarbejder"), "Ole");
		join(m);
		field(opret, "betegnelse").setText("Anden");
		click(opret, "Opret");
		click(opret, "Retur");
		join(t);
		assertEquals("Anden", field(d, "betegnelse").getText());

		// The apostrophe checks that the name reaches the table intact; the lookup below binds it
		// as a parameter.
		t = run(() -> click(d, "Ret stamdata"));
		Dialog ret = dialog("\u00c6ndring af aktivitet stamdata");
		field(ret, "betegnelse").setText("Anden's rettet");
		click(ret, "Opdatering");
		join(t);
		assertEquals("Anden's rettet", field(d, "betegnelse").getText());

		t = run(() -> click(d, "Færdigmeld aktivitet"));
		Dialog faerdig = dialog("Færdig aktivitet");
		field(faerdig, "faerdigDato").setText("2026-12-24 12:00:00");
		click(faerdig, "Registrer");
		join(t);
		assertEquals("Færdig", field(d, "tilstand").getText());
		// Once finished, the activity offers Slet aktivitet.
		assertTrue(enabled(d, "Slet aktivitet"));
		retur(d);
		// Tilstand 1 is what the table holds for the activity the dialog shows as Færdig.
		assertEquals("1", sql("SELECT Tilstand FROM QAktivitet WHERE Betegnelse = ?", "Anden's rettet"));
		// substring keeps the first 19 characters, yyyy-MM-dd HH:mm:ss, dropping any fraction the
		// driver appends.
		assertEquals("2026-12-24 12:00:00", sql("SELECT FaerdigDato FROM QAktivitet WHERE Betegnelse = ?", "Anden's rettet").substring(0, 19));
	}

	@Test
	void sletAktivitetFjernerEnFaerdigAktivitetFraProjektet() throws Exception {
		Aktivitet aktivitet = projekt.opretAktivitet("Skal slettes", nu, medarbejder);
		// The activity is finished first so Slet aktivitet is enabled; click throws an
		// AssertionError on a disabled button.
		aktivitet.faerdigmeld(nu);
		Dialog d = vis(aktivitet);
		click(d, "Slet aktivitet");
		// An empty name shows the dialog cleared its fields after the delete.
		assertEquals("", field(d, "betegnelse").getText());
		retur(d);
		assertFalse(projekt.getAktivitetIterator().hasNext());
		assertNull(sql("SELECT ID FROM QAktivitet WHERE Betegnelse = 'Skal slettes'"));
	}

	@Test
	void visTimeforbrugListerAktivitetensTimer() throws Exception {
		Aktivitet aktivitet = projekt.opretAktivitet("Med timer", nu, medarbejder);
		aktivitet.opretTimeforbrug(Timestamp.valueOf("2026-12-01 08:00:00"), 7.5f);
		aktivitet.opretTimeforbrug(Timestamp.valueOf("2026-12-02 08:00:00"), 3f);
		Dialog d = vis(aktivitet);
		Thread t = run(() -> click(d, "Vis timeforbrug"));
		Dialog liste = dialog("Timeforbrug");
		// Each line is the Timeforbrug text form: Timestamp prints 08:00:00.0 and the float 3f
		// prints 3.0.
		assertArrayEquals(new String[] {"2026-12-01 08:00:00.0,7.5", "2026-12-02 08:00:00.0,3.0"}, lines(liste));
		// Picking with null selects nothing and presses Ok, which closes the list.
		pick(liste, null);
		join(t);
		retur(d);
	}

	@Test
	void registrerTimeforbrugKunForAktivAktivitetMedAnsatMedarbejder() throws Exception {
		Aktivitet aktivitet = projekt.opretAktivitet("Timer registreres", nu, medarbejder);
		Dialog d = vis(aktivitet);
		Thread t = run(() -> click(d, "Registrer timeforbrug"));
		Dialog opret = dialog("Registrer timeforbrug");
		// Before any hours are typed, Registrer throws NumberFormatException on the test thread
		// and the dialog stays open.
		assertThrows(NumberFormatException.class, () -> click(opret, "Registrer"));
		assertTrue(opret.isShowing());
		field(opret, "timer").setText("2.5");
		click(opret, "Registrer");
		join(t);
		retur(d);
		assertEquals(2.5f, ((syviVan.Timeforbrug) aktivitet.getTimeforbrugIterator().next()).getTimer());
		assertEquals("2.5", sql("SELECT Timer FROM QTimeforbrug, QAktivitet WHERE AktivitetID = QAktivitet.ID AND Betegnelse = 'Timer registreres'"));

		// After the employee has left, the same activity no longer offers Registrer timeforbrug.
		medarbejder.afgaaet(nu, Medarbejder.AFGAAET_AARSAG_SAGTOP);
		Dialog efter = vis(aktivitet);
		assertFalse(enabled(efter, "Registrer timeforbrug"));
		retur(efter);
	}
}
