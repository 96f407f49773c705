/*
 * Checks how MainFrame swaps its project and employee panels and reuses its postal district
 * dialog, by calling the frame's action methods directly. The frame is shared with the other test
 * classes, so panel switches are undone.
 */
package calreRix;

import static calreRix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MainFrameTest {

	@Test
	void projekterHandlingViserProjektpaneletOgSkjulerMedarbejderpanelet() throws Exception {
		MainFrame frame = Gui.start();
		frame.medarbejderAdm();
		frame.projektAdm();
		assertEquals("Projekt system - Projekter", frame.getTitle());
		assertTrue(frame.projektAdmPanel.isShowing());
		assertFalse(frame.medarbejderAdmPanel.isVisible());
	}

	@Test
	void medarbejderHandlingViserMedarbejderpanelet() throws Exception {
		MainFrame frame = Gui.start();
		frame.medarbejderAdm();
		assertEquals("Projekt system - Medarbejder", frame.getTitle());
		assertTrue(frame.medarbejderAdmPanel.isShowing());
		assertFalse(frame.projektAdmPanel.isVisible());
		// Switching back leaves the project panel showing for later tests on the shared frame.
		frame.projektAdm();
	}

	@Test
	void postdistrikterViserSammeDialogHverGang() throws Exception {
		MainFrame frame = Gui.start();
		// The action runs on a thread that is joined once Retur has closed the dialog.
		Thread t = run(frame::postdistriktAdm);
		PostdistriktAdmDialog foerste = (PostdistriktAdmDialog) dialog("Postdistrikter");
		click(foerste, "Retur");
		join(t);
		t = run(frame::postdistriktAdm);
		// assertSame shows the frame hands out the same dialog instance on the second call.
		assertSame(foerste, dialog("Postdistrikter"));
		click(foerste, "Retur");
		join(t);
	}
}
