/*
 * Tests that GlobalModelSerializable writes the whole model to C:/projektsystem.dat and reads it
 * back as new objects with their links intact, and that a failing open or save raises a
 * RuntimeException while an unreadable file is left as it was.
 */
package dorsaVex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

import syviVan.IAktivitet;
import syviVan.IMedarbejder;
import syviVan.IProjekt;
import syviVan.IProjektsystem;
import syviVan.ITimeforbrug;

class GlobalModelSerializableTest {

	@Test
	void modellenGemmesOgLaesesHelTilbage() {
		// The file path C:/projektsystem.dat is relative here: its folder lies in the working folder.
		new File("C:").mkdir();
		Timestamp nu = Timestamp.valueOf("2026-12-17 10:00:00");
		IProjektsystem system = GlobalModelSerializable.getProjektsystem();
		IMedarbejder medarbejder = system.opretMedarbejder("Jens", "Hansen", "Vej 1", "1234", nu, system.opretPostdistrikt(2100, "København Ø"));
		IAktivitet aktivitet = system.opretProjekt("Gemt projekt", nu).opretAktivitet("Analyse", nu, medarbejder);
		aktivitet.opretTimeforbrug(nu, 3.5f);
		GlobalModelSerializable.save();

		GlobalModelSerializable.open();
		IProjektsystem laest = GlobalModelSerializable.getProjektsystem();
		// open replaces the model, so getProjektsystem now returns another object.
		assertNotSame(system, laest);
		IProjekt projekt = (IProjekt) laest.getProjektIterator().next();
		assertEquals("Gemt projekt", projekt.getBetegnelse());
		IAktivitet aktivitetLaest = (IAktivitet) projekt.getAktivitetIterator().next();
		IMedarbejder medarbejderLaest = (IMedarbejder) laest.getMedarbejderIterator().next();
		// The activity and the employee list must share one employee object, and the link back
		// from employee to activity must hold too.
		assertSame(medarbejderLaest, aktivitetLaest.getMedarbejder());
		assertSame(aktivitetLaest, medarbejderLaest.getAktivitetIterator().next());
		assertEquals("København Ø", medarbejderLaest.getPostdistrikt().getDistrikt());
		ITimeforbrug timeforbrug = (ITimeforbrug) aktivitetLaest.getTimeforbrugIterator().next();
		assertEquals(nu, timeforbrug.getDato());
		assertEquals(3.5f, timeforbrug.getTimer());
	}

	@Test
	void enFilDerIkkeKanLaesesBevaresOgEnFejlendeGemningMeldes() throws Exception {
		new File("C:").mkdir();
		File fil = new File("C:/projektsystem.dat");
		// Content that is not a saved model, which open must reject without overwriting.
		Files.writeString(fil.toPath(), "ikke en model");
		assertThrows(RuntimeException.class, GlobalModelSerializable::open);
		assertEquals("ikke en model", Files.readString(fil.toPath()));

		fil.delete();
		// A folder in place of the file makes writing fail.
		fil.mkdir();
		try {
			assertThrows(RuntimeException.class, GlobalModelSerializable::save);
		} finally {
			// Removing the folder lets later saves in the same working folder succeed.
			fil.delete();
		}
	}
}
