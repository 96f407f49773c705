package calreRix;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.GlobalModel;

/**
 * Run by StartTest in a child JVM: starts the program, lists the projects, enters one more and
 * ends the program through File > Exit ("exit") or the window's close box.
 */
public class Afslut {
	public static void main(String[] args) {
		GuiApplication.main(new String[0]);
		for (Iterator it = GlobalModel.getProjektsystem().getProjektIterator(); it.hasNext();)
			System.out.println("projekt: " + it.next());
		GlobalModel.getProjektsystem().opretProjekt(args[1], new Timestamp(System.currentTimeMillis()));
		Frame frame = Frame.getFrames()[0];
		if (args[0].equals("exit")) {
			MenuItem exit = frame.getMenuBar().getMenu(0).getItem(0);
			exit.dispatchEvent(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, "Exit"));
		} else
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		System.exit(9);
	}
}
