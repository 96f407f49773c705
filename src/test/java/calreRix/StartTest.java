/*
 * Tests start-up of the GUI against the test model, and how the program ends, by running Afslut in
 * child JVMs that share a database in a temporary folder and print the projects it holds.
 */
package calreRix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

	@Test
	void startenDannerTestmodellenOgAabnerPaaProjektpanelet() throws Exception {
		MainFrame frame = Gui.start();
		assertEquals("Projekt system - Projekter", frame.getTitle());
		assertTrue(frame.projektAdmPanel.isShowing());
		assertEquals("Analyse", Gui.sql("SELECT QAktivitet.Betegnelse FROM QAktivitet, QTimeforbrug WHERE AktivitetID = QAktivitet.ID"));
		assertEquals("2", Gui.sql("SELECT COUNT(*) FROM QProjekt WHERE Betegnelse IN ('Nyt lagersystem', 'Ny hjemmeside')"));
	}

	private String[] start(Path mappe, String maade, String projekt) throws Exception {
		// A fresh JVM with this one's class path; odbc.dir sends the jdbc:odbc driver to the
		// temporary folder, and errors go to fejl.log there.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Dodbc.dir=" + mappe, Afslut.class.getName(), maade, projekt).redirectError(new File(mappe.toFile(), "fejl.log")).start();
		// Output is read to its end before waitFor, so a full pipe cannot stall the child.
		String ud = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor());
		return ud.lines().filter(l -> l.startsWith("projekt: ")).toArray(String[]::new);
	}

	@Test
	void exitOgLukningAfslutterMedNulOgDetIndtastedeStaarVedNaesteStart(@TempDir Path mappe) throws Exception {
		assertEquals(2, start(mappe, "luk", "Lukket").length);
		// Each run lists the projects stored before its own: 2, then 3 with Lukket last.
		String[] projekter = start(mappe, "exit", "Afsluttet");
		assertEquals(3, projekter.length);
		assertTrue(projekter[2].startsWith("projekt: Lukket,"));
		assertTrue(start(mappe, "luk", "Igen")[3].startsWith("projekt: Afsluttet,"));
	}
}
