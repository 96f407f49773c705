/*
 * Main AWT window of the project system. It opens GlobalModel while building its menu bar, shows
 * ProjektAdmPanel at start, and closes GlobalModel before ending the JVM. The Projekter and
 * Medarbejder menu items swap two panels inside this frame; each panel is created on first
 * request, kept afterwards, and shown while the other is hidden. Postdistrikter reuses a single
 * dialog, and each menu item and the close box reach these methods through separate listener
 * classes.
 */
package calreRix;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;

import syviVan.GlobalModel;

/**
 * Hovedframe og menu
 */
public class MainFrame extends Frame {
	private MenuBar menuBar = new MenuBar();
	private Menu menuFile = new Menu("File");
	private MenuItem itemFileExit = new MenuItem("Exit");
	private Menu menuProjekt = new Menu("Projekter");
	private MenuItem itemProjektAdm = new MenuItem("Projekter handling");
	private Menu menuMedarbejder = new Menu("Medarbejder");
	private MenuItem itemMedarbejderAdm = new MenuItem("Medarbejder handling");
	private Menu menuDiverse = new Menu("Diverse");
	private MenuItem itemPostdistriktAdm = new MenuItem("Postdistrikter");

	/**
	 * A null value means the panel or dialog has not yet been created; once set, it is reused
	 * rather than rebuilt.
	 */
	ProjektAdmPanel projektAdmPanel = null;
	MedarbejderAdmPanel medarbejderAdmPanel = null;
	PostdistriktAdmDialog postdistriktAdmDialog = null;

	/**
	 * Konstruktor
	 */
	public MainFrame() {
		try {
			// If GlobalModel.open or any setup step throws, the trace is printed and the frame is
			// left partly built.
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

		// åben GlobalModel
		GlobalModel.open();

		this.setSize(new Dimension(700, 350));
		this.setTitle("Projekt system");
		this.setLayout(null);
		this.setMenuBar(menuBar);

		menuBar.add(menuFile);
		menuFile.add(itemFileExit);

		menuBar.add(menuProjekt);
		menuProjekt.add(itemProjektAdm);

		menuBar.add(menuMedarbejder);
		menuMedarbejder.add(itemMedarbejderAdm);

		menuBar.add(menuDiverse);
		menuDiverse.add(itemPostdistriktAdm);

		// opret panel til projekter ved opstart
		projektAdmPanel = new ProjektAdmPanel(this);
		// This panel is shown at start; medarbejderAdm later hides it instead of removing it.
		add(projektAdmPanel);
		setTitle("Projekt system - Projekter");

		this.addWindowListener(new MainFrame_WindowClosing(this));
		itemFileExit.addActionListener(new MainFrame_FileExit_Action(this));
		itemMedarbejderAdm.addActionListener(new MainFrame_MedarbejderAdm_Action(this));
		itemProjektAdm.addActionListener(new MainFrame_ProjektAdm_Action(this));
		itemPostdistriktAdm.addActionListener(new MainFrame_PostdistriktAdm_Action(this));
	}

	/**
	 * vis Projektadministration
	 */
	public void projektAdm() {

		setTitle("Projekt system - Projekter");

		// opret panel ved første visning og vis det
		if (projektAdmPanel == null) {
			projektAdmPanel = new ProjektAdmPanel(this);
			add(projektAdmPanel);
		}
		projektAdmPanel.setVisible(true);

		// skjul MedarbejderAdmPanel panel hvis det vises
		if (medarbejderAdmPanel != null)
			medarbejderAdmPanel.setVisible(false);

	}

	/**
	 * vis Medarbejderadministration
	 */
	public void medarbejderAdm() {

		setTitle("Projekt system - Medarbejder");

		// opret panel ved første visning og vis det
		if (medarbejderAdmPanel == null) {
			medarbejderAdmPanel = new MedarbejderAdmPanel(this);
			add(medarbejderAdmPanel);
		}
		medarbejderAdmPanel.setVisible(true);

		// skjul ProjektAdmPanel panel hvis det vises
		if (projektAdmPanel != null)
			projektAdmPanel.setVisible(false);
	}

	/**
	 * Vis Postdistrikter
	 */
	public void postdistriktAdm() {
		if (postdistriktAdmDialog == null) {
			// The dialog is created once and shown again on each later request, so its fields keep
			// their state between openings.
			postdistriktAdmDialog = new PostdistriktAdmDialog(this);
		}
		postdistriktAdmDialog.setVisible(true);
	}

	/**
	 * Luk vinduet
	 */
	public void closeWindow() {
		// The close box takes the same path as File > Exit, so GlobalModel is closed first.
		exit();
	}

	/**
	 * Afbryd program
	 */
	public void exit() {

		// luk GlobalModel
		GlobalModel.close();

		// Status 0 ends the JVM, so any other open windows go away without their own close
		// handling.
		System.exit(0);
	}

}
