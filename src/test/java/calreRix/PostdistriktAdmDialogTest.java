package calreRix;

import static calreRix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PostdistriktAdmDialogTest {
	private Dialog d;
	private Thread vist;

	@BeforeEach
	void start() throws Exception {
		MainFrame frame = Gui.start();
		vist = run(frame::postdistriktAdm);
		d = dialog("Postdistrikter");
	}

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
}
