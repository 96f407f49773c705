/*
 * Tests the project panel by calling its action methods on helper threads and working the dialogs
 * they open, then checking panel fields and the QProjekt and QAktivitet tables. vaelg selects a
 * project through the Projekter select dialog. Several tests use the project Nyt lagersystem with
 * its activities Analyse and Programmering already in the model; others first create their own
 * project through the Projektsystem.
 */
package calreRix;

import static calreRix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import syviVan.GlobalModel;
import syviVan.Medarbejder;
import syviVan.Projekt;
import syviVan.Projektsystem;

class ProjektAdmPanelTest {
	private ProjektAdmPanel panel;
	private Projektsystem system;
	private Timestamp nu = new Timestamp(System.currentTimeMillis());

	@BeforeEach
	void start() throws Exception {
		// The panel comes from the frame shared by all test classes, so projects from other tests
		// are present too.
		panel = Gui.start().projektAdmPanel;
		system = GlobalModel.getProjektsystem();
	}

	private void vaelg(String betegnelse) throws Exception {
		Thread t = run(panel::selectProjekt);
		pick(dialog("Projekter"), betegnelse);
		join(t);
	}

	@Test
	void vaelgProjektFylderFelterneOgSaetterKnapperne() throws Exception {
		vaelg("Nyt lagersystem");
		assertEquals("Nyt lagersystem", field(panel, "betegnelse").getText());
		assertEquals("Aktiv", field(panel, "tilstand").getText());
		// An active project can be finished but not yet deleted.
		assertTrue(enabled(panel, "Færdigmeld projekt"));
		assertFalse(enabled(panel, "Slet projekt"));
	}

	@Test
	void opretProjektLoggerInddatafejlOgGoerDetNyeProjektAktuelt() throws Exception {
		Thread t = run(panel::addProjekt);
		Dialog d = dialog("Projekt oprettelse");
		field(d, "betegnelse").setText("Kantine");
		// An unparsable date such as "i går" leaves the dialog open and logs an input error in its
		// events area.
		field(d, "etableringsDato").setText("i går");
		click(d, "Opret");
		assertTrue(field(d, "events").getText().contains("Fejl i inddate"));
		field(d, "etableringsDato").setText("2026-03-01 08:00:00");
		click(d, "Opret");
		// The second try with a yyyy-MM-dd HH:mm:ss date succeeds and logs the project's text form
		// followed by ": oprettet".
		assertTrue(field(d, "events").getText().contains("Kantine,2026-03-01 08:00:00.0,null,0: oprettet"));
		click(d, "Retur");
		join(t);
		// After Retur the new project becomes the panel's current one.
		assertEquals("Kantine", field(panel, "betegnelse").getText());
		assertEquals("2026-03-01 08:00:00", sql("SELECT EtableringsDato FROM QProjekt WHERE Betegnelse = 'Kantine'").substring(0, 19));
	}

	@Test
	void retStamdataSkifterBetegnelsen() throws Exception {
		system.opretProjekt("Gammelt navn", nu);
		vaelg("Gammelt navn");
		Thread t = run(panel::replaceProjekt);
		Dialog d = dialog("\u00c6ndring af projekt stamdata");
		// The apostrophe checks that the new name is stored intact; the count query binds it as a
		// parameter.
		field(d, "betegnelse").setText("Bent's projekt");
		click(d, "Opdatering");
		join(t);
		assertEquals("Bent's projekt", field(panel, "betegnelse").getText());
		assertEquals("1", sql("SELECT COUNT(*) FROM QProjekt WHERE Betegnelse = ?", "Bent's projekt"));
	}

	@Test
	void faerdigmeldAabnerDenAktiveAktivitetEllersRegistreresDatoen() throws Exception {
		vaelg("Nyt lagersystem");
		// Nyt lagersystem still has an active activity, so finishing opens that activity's dialog,
		// Analyse, instead, and the state stays Aktiv.
		Thread t = run(panel::faerdigmeldProjekt);
		Dialog aktivitet = dialog("Aktivitet");
		assertEquals("Analyse", field(aktivitet, "betegnelse").getText());
		click(aktivitet, "Retur");
		join(t);
		assertEquals("Aktiv", field(panel, "tilstand").getText());

		system.opretProjekt("Uden aktiviteter", nu);
		vaelg("Uden aktiviteter");
		// With no activities, finishing asks for a date; afterwards the table holds state 1 and
		// Slet projekt is enabled.
		t = run(panel::faerdigmeldProjekt);
		Dialog d = dialog("Færdigt projekt");
		field(d, "faerdigDato").setText("2026-06-30 16:00:00");
		click(d, "Registrer");
		join(t);
		assertEquals("Færdig", field(panel, "tilstand").getText());
		assertTrue(enabled(panel, "Slet projekt"));
		assertEquals("1", sql("SELECT Tilstand FROM QProjekt WHERE Betegnelse = 'Uden aktiviteter'"));
	}

	@Test
	void sletProjektFjernerEtFaerdigtProjekt() throws Exception {
		// The project is finished first so Slet projekt is enabled.
		system.opretProjekt("Afsluttet", nu).faerdigmeld(nu);
		vaelg("Afsluttet");
		click(panel, "Slet projekt");
		assertEquals("", field(panel, "betegnelse").getText());
		// With the fields cleared after the delete, Ret stamdata is disabled.
		assertFalse(enabled(panel, "Ret stamdata"));
		assertNull(sql("SELECT ID FROM QProjekt WHERE Betegnelse = 'Afsluttet'"));
	}

	@Test
	void aktiviteterListesOgHverValgtAabnesIndtilIntetVaelges() throws Exception {
		vaelg("Nyt lagersystem");
		Thread t = run(panel::aktiviteter);
		Dialog liste = dialog("Aktiviteter");
		// Nyt lagersystem holds two activities, so the list has two lines.
		assertEquals(2, lines(liste).length);
		// Picking a line opens that activity; after its Retur the list is shown again, and picking
		// nothing ends the loop.
		pick(liste, "Programmering");
		Dialog aktivitet = dialog("Aktivitet");
		assertEquals("Programmering", field(aktivitet, "betegnelse").getText());
		click(aktivitet, "Retur");
		pick(dialog("Aktiviteter"), null);
		join(t);
	}

	@Test
	void nyAktivitetTildelesEnAnsatOgEnForkertDatoLogges() throws Exception {
		Projekt projekt = system.opretProjekt("Med ny aktivitet", nu);
		Medarbejder ansat = system.opretMedarbejder("Grete", "Nielsen", "Vej 1", "1234", nu, null);
		vaelg("Med ny aktivitet");
		Thread t = run(panel::opretAktivitet);
		Dialog d = dialog("Aktivitet oprettelse");
		Thread m = run(() -> click(d, "Medarbejder"));
		pick(dialog("Medarbejder"), "Grete");
		join(m);
		field(d, "betegnelse").setText("Kunde's møde");
		// The form 31-12-2026 is rejected and logged; the next line shows the accepted yyyy-MM-dd
		// HH:mm:ss form.
		field(d, "etableringsDato").setText("31-12-2026");
		click(d, "Opret");
		assertTrue(field(d, "events").getText().contains("Fejl i inddate"));
		field(d, "etableringsDato").setText("2026-12-31 09:00:00");
		click(d, "Opret");
		click(d, "Retur");
		join(t);
		// The new project had no activities, so the first one is the activity just created.
		assertEquals("Kunde's møde", ((syviVan.Aktivitet) projekt.getAktivitetIterator().next()).getBetegnelse());
		assertEquals("Grete", sql("SELECT Fornavn FROM QAktivitet, QMedarbejder WHERE QAktivitet.MedarbejderID = QMedarbejder.ID AND Betegnelse = ?", "Kunde's møde"));
	}
}
