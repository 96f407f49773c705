package calreRix;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Starts the program once per test run on a fresh data source, and drives its windows as a user
 * does: a handler runs on its own thread while the test fills and clicks the dialog it opens.
 */
class Gui {
	private static MainFrame frame;

	static synchronized MainFrame start() throws Exception {
		if (frame == null) {
			System.setProperty("odbc.dir", Files.createTempDirectory("projektsystem").toString());
			GuiApplication.main(new String[0]);
			for (Frame f : Frame.getFrames())
				if (f instanceof MainFrame)
					frame = (MainFrame) f;
		}
		return frame;
	}

	static Thread run(Runnable handler) {
		Thread t = new Thread(handler);
		t.start();
		return t;
	}

	static void join(Thread t) throws InterruptedException {
		t.join(20000);
		if (t.isAlive())
			throw new AssertionError("handleren blev ikke færdig");
	}

	/** Waits for the showing dialog with this title. */
	static Dialog dialog(String title) throws InterruptedException {
		for (int i = 0; i < 400; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
					return (Dialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("ingen dialog " + title);
	}

	static void click(Container c, String label) {
		Button b = button(c, label);
		if (!b.isEnabled())
			throw new AssertionError(label + " er ikke aktiv");
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
	}

	static boolean enabled(Container c, String label) {
		return button(c, label).isEnabled();
	}

	private static Button button(Container c, String label) {
		Button b = find(c, label);
		if (b == null)
			throw new AssertionError("ingen knap " + label);
		return b;
	}

	/** The button with this label in c or in a panel inside it, or null. */
	private static Button find(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && label.equals(((Button) k).getLabel()))
				return (Button) k;
			Button b = k instanceof Container && !(k instanceof Window) ? find((Container) k, label) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	/** The text field held in the named field of a dialog or panel. */
	static TextComponent field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (TextComponent) f.get(owner);
	}

	static List list(Container c) {
		for (Component k : c.getComponents())
			if (k instanceof List)
				return (List) k;
		throw new AssertionError("ingen liste");
	}

	/** The lines of a select dialog's list. */
	static String[] lines(Dialog select) {
		return list(select).getItems();
	}

	/** Picks the first line that starts with text, then Ok; null text picks nothing. */
	static void pick(Dialog select, String text) {
		String[] items = lines(select);
		for (int i = 0; i < items.length && text != null; i++)
			if (items[i].startsWith(text)) {
				list(select).select(i);
				break;
			}
		click(select, "  Ok  ");
	}

	/** The first column of the first row that the query finds in the data source, or null. */
	static String sql(String sql, Object... values) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:odbc:Projektsystem");
				PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				s.setObject(i + 1, values[i]);
			ResultSet r = s.executeQuery();
			return r.next() ? r.getString(1) : null;
		}
	}
}
