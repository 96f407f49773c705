/*
 * Exercises the employee panel directly: fields are filled by reflection, buttons clicked, and
 * results read back from the panel and the QMedarbejder table. vaelg picks an employee through the
 * select dialog opened by selectMedarbejder on a helper thread. The tests also rely on the
 * employees Jens and Mette already in the model and on the project Nyt lagersystem.
 */
package calreRix;

import static calreRix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Choice;
import java.awt.Dialog;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import syviVan.GlobalModel;
import syviVan.Medarbejder;
import syviVan.Projekt;

class MedarbejderAdmPanelTest {
	private MainFrame frame;
	private MedarbejderAdmPanel panel;
	private Timestamp nu = new Timestamp(System.currentTimeMillis());

	@BeforeEach
	void start() throws Exception {
		frame = Gui.start();
		frame.medarbejderAdm();
		panel = frame.medarbejderAdmPanel;
	}

	private void vaelg(String fornavn) throws Exception {
		// selectMedarbejder opens a select dialog, so it runs on a thread that is joined after the
		// pick.
		Thread t = run(panel::selectMedarbejder);
		pick(dialog("Medarbejdere"), fornavn);
		join(t);
	}

	@Test
	void opretRetOgVaelgMedarbejderMedPostdistrikt() throws Exception {
		field(panel, "fornavn").setText("Else");
		// The apostrophe checks that the name is stored intact; the query binds it as a parameter.
		field(panel, "efternavn").setText("O'Brien");
		field(panel, "gade").setText("Åboulevarden 3");
		field(panel, "tlf").setText("87654321");
		field(panel, "postnr").setText("8000");
		click(panel, "Opret medarbejder");
		assertEquals("Ansat", field(panel, "tilstand").getText());
		assertFalse(field(panel, "ansatDato").getText().isEmpty());
		// Opret medarbejder ties the employee to the district with the typed postnr, 8000.
		assertEquals("8000", sql("SELECT Postnr FROM QMedarbejder WHERE Efternavn = ?", "O'Brien"));

		field(panel, "gade").setText("Østerbrogade 7");
		field(panel, "postnr").setText("2100");
		click(panel, "Ret stamdata");
		assertEquals("2100", sql("SELECT Postnr FROM QMedarbejder WHERE Gade = 'Østerbrogade 7'"));
		// An unknown postnr such as 9999 leaves the postnr field empty after Ret stamdata.
		field(panel, "postnr").setText("9999");
		click(panel, "Ret stamdata");
		assertEquals("", field(panel, "postnr").getText());

		vaelg("Jens");
		assertEquals("Hansen", field(panel, "efternavn").getText());
		assertEquals("2100", field(panel, "postnr").getText());
		vaelg("Else");
		assertEquals("O'Brien", field(panel, "efternavn").getText());

		// Null street and phone must be stored as NULL, which the count of 1 confirms.
		GlobalModel.getProjektsystem().opretMedarbejder("Uden", "Adresse", null, null, nu, null);
		assertEquals("1", sql("SELECT COUNT(*) FROM QMedarbejder WHERE Fornavn = 'Uden' AND Gade IS NULL AND Tlf IS NULL"));
	}

	@Test
	void afgangRegistreresOgMedarbejderenTilbydesIkkeSidenHen() throws Exception {
		GlobalModel.getProjektsystem().opretMedarbejder("Karl", "Berg", "Vej 3", "1111", nu, null);
		vaelg("Karl");
		// The leave reason Choice is found by position, index 4 among the panel's components, so
		// it depends on the panel's layout order.
		Choice aarsag = (Choice) panel.getComponent(4);
		aarsag.select("Sagt op");
		click(panel, "Afgang");
		assertEquals("Afgået", field(panel, "tilstand").getText());
		assertFalse(enabled(panel, "Afgang"));
		// The table holds the numeric reason constant, compared here as text.
		assertEquals(Medarbejder.AFGAAET_AARSAG_SAGTOP + "", sql("SELECT AfgaaetAarsag FROM QMedarbejder WHERE Fornavn = 'Karl'"));

		// A departed employee must not be offered when an activity is created: Karl is absent from
		// the picker while Mette is still listed.
		frame.projektAdm();
		Thread p = run(frame.projektAdmPanel::selectProjekt);
		pick(dialog("Projekter"), "Nyt lagersystem");
		join(p);
		Thread t = run(frame.projektAdmPanel::opretAktivitet);
		Dialog opret = dialog("Aktivitet oprettelse");
		Thread m = run(() -> click(opret, "Medarbejder"));
		Dialog medarbejdere = dialog("Medarbejder");
		assertFalse(Arrays.stream(lines(medarbejdere)).anyMatch(l -> l.startsWith("Karl")));
		assertTrue(Arrays.stream(lines(medarbejdere)).anyMatch(l -> l.startsWith("Mette")));
		// Picking with null closes the picker without choosing anyone.
		pick(medarbejdere, null);
		join(m);
		click(opret, "Retur");
		join(t);
	}

	@Test
	void aktiviteterListerMedarbejderensAktiviteter() throws Exception {
		Medarbejder lise = GlobalModel.getProjektsystem().opretMedarbejder("Lise", "Dam", "Vej 4", "2222", nu, null);
		Projekt projekt = GlobalModel.getProjektsystem().opretProjekt("Lises projekt", nu);
		projekt.opretAktivitet("Test af lager", nu, lise);
		vaelg("Lise");
		Thread t = run(panel::aktiviteter);
		Dialog liste = dialog("Aktiviteter");
		// Lise has exactly one activity, and its line starts with the activity name and a comma.
		assertEquals(1, lines(liste).length);
		assertTrue(lines(liste)[0].startsWith("Test af lager,"));
		pick(liste, null);
		join(t);
	}
}
