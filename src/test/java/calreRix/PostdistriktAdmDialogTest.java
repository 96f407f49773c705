/*
 * Opens the postal district dialog on a helper thread before each test and closes it with Retur,
 * checking list lines of the form postnr,distrikt against the QPostdistrikt table. The last test
 * closes the dialog first and then works on the model and a talmeRio.Postdistrikt directly.
 */
package calreRix;

import static calreRix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dorranor.gui.ObjectListBox;
import syviVan.GlobalModel;
import syviVan.Postdistrikt;

class PostdistriktAdmDialogTest {
	private Dialog d;
	private Thread vist;

	@BeforeEach
	void start() throws Exception {
		MainFrame frame = Gui.start();
		vist = run(frame::postdistriktAdm);
		d = dialog("Postdistrikter");
	}

	/**
	 * True when the dialog's list holds this exact line, such as "2100,København Ø".
	 */
	private boolean listet(String linje) {
		return Arrays.asList(list(d).getItems()).contains(linje);
	}

	@Test
	void postdistrikterListesOgOprettesMenIkkeToGange() throws Exception {
		assertTrue(listet("2100,København Ø"));
		field(d, "postnr").setText("5000");
		field(d, "distrikt").setText("Odense C");
		click(d, "Opret");
		assertTrue(listet("5000,Odense C"));
		// A second Opret with the same postnr 5000 adds no line, and the table keeps the first
		// name.
		int antal = list(d).getItemCount();
		field(d, "distrikt").setText("Odense M");
		click(d, "Opret");
		assertEquals(antal, list(d).getItemCount());
		assertEquals("Odense C", sql("SELECT Distrikt FROM QPostdistrikt WHERE Postnr = 5000"));
		click(d, "Retur");
		join(vist);
	}

	@Test
	void retStamdataSkifterDistriktetsNavn() throws Exception {
		field(d, "postnr").setText("6000");
		field(d, "distrikt").setText("Koldinng");
		click(d, "Opret");
		// The new line is selected by its text so Ret stamdata edits that district.
		list(d).select(Arrays.asList(list(d).getItems()).indexOf("6000,Koldinng"));
		Thread t = run(() -> click(d, "Ret stamdata"));
		Dialog ret = dialog("\u00c6ndring af postdistrikt stamdata");
		field(ret, "distrikt").setText("Kolding");
		click(ret, "Opdatering");
		join(t);
		assertTrue(listet("6000,Kolding"));
		assertEquals("Kolding", sql("SELECT Distrikt FROM QPostdistrikt WHERE Postnr = 6000"));
		click(d, "Retur");
		join(vist);
	}

	@Test
	void listenHolderLinjeOgObjektITrinVedErstatning() throws Exception {
		ObjectListBox liste = (ObjectListBox) list(d);
		liste.select(0);
		Object foerste = liste.getSelectedObject();
		liste.select(1);
		Object anden = liste.getSelectedObject();
		liste.replaceItem(foerste, 0);
		liste.select(1);
		assertSame(anden, liste.getSelectedObject());
		click(d, "Retur");
		join(vist);
	}

	@Test
	void modellensIteratorOgAlmindeligtPostdistriktRetterDetRigtigeDistrikt() throws Exception {
		click(d, "Retur");
		join(vist);
		GlobalModel.getProjektsystem().opretPostdistrikt(9900, "Slettes");
		GlobalModel.getProjektsystem().opretPostdistrikt(9910, "Bliver");
		Iterator i = GlobalModel.getProjektsystem().getPostdistriktIterator();
		while (((Postdistrikt) i.next()).getPostnr() != 9900);
		i.remove();
		assertNull(sql("SELECT Distrikt FROM QPostdistrikt WHERE Postnr = 9900"));
		assertEquals("Bliver", sql("SELECT Distrikt FROM QPostdistrikt WHERE Postnr = 9910"));

		// A newly built object with postnr 9910 still updates the stored row, so the update is
		// matched by postnr.
		new talmeRio.Postdistrikt(9910, "Bliver").retStamdata("Blev");
		assertEquals("Blev", sql("SELECT Distrikt FROM QPostdistrikt WHERE Postnr = 9910"));
	}
}
