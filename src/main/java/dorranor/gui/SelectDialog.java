package dorranor.gui;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

/**
 * Komponent sluzacy do pobierania od uzytkownika
 * wyboru jednej lub kilku wartosci z tabeli Object[] lub wektora.
 * SelectDialog powala sprawdzic wartosc:
 * 
 * SelectDialog sd = new
 * SelectDialog((Frame)SwingUtilities.getAncestorOfClass(Frame.class,this),
 * "Select", true, 
 * values.iterator(), values.size(), true, new myStringMethod());
 * Object[] sel = sd.getSelectedObjects();
 * 
 */

public class SelectDialog extends Dialog {

	private ObjectListBox oListBox;

	private Button knapOk = new Button("  Ok  ");

	private Button knapCancel = new Button("Cancel");

	private Panel panel1 = new Panel();

	/**
	 * Empty until the dialog closes. OK or double-click stores the selection, possibly an empty
	 * array; Cancel or closing the window stores null.
	 */
	private Object[] selecttab = new Object[0];

	/**
	 * SelectDialog std constructor
	 * 
	 * @param parent
	 *            ,
	 * @param title,
	 * @param modal,
	 * @param o:
	 *            Iterator o objects needed to show to select,
	 * @param rows:
	 *            nr of rows shown at the same time,
	 * @param multiSelectionMode,
	 */
	public SelectDialog(java.awt.Dialog parent, String title, boolean modal,
			Iterator o, int rows, boolean multiSelectionMode) {
		super(parent, title, modal);
		init(title, modal, o, rows, multiSelectionMode, null);
	}

	/**
	 * SelectDialog std constructor
	 * 
	 * @param parent
	 *            ,
	 * @param title,
	 * @param modal,
	 * @param o:
	 *            Iterator o objects needed to show to select,
	 * @param rows:
	 *            nr of rows shown at the same time,
	 * @param multiSelectionMode,
	 * @param toStringMethod:
	 *            object which return String according to selected object;
	 */
	public SelectDialog(java.awt.Dialog parent, String title, boolean modal,
			Iterator o, int rows, boolean multiSelectionMode,
			ListBoxToStringMethod toStringMethod) {
		super(parent, title, modal);
		init(title, modal, o, rows, multiSelectionMode, toStringMethod);
	}

	public SelectDialog(java.awt.Frame parent, String title, boolean modal,
			Iterator o, int rows, boolean multiSelectionMode) {
		super(parent, title, modal);
		init(title, modal, o, rows, multiSelectionMode, null);
	}

	public SelectDialog(java.awt.Frame parent, String title, boolean modal,
			Iterator o, int rows, boolean multiSelectionMode,
			ListBoxToStringMethod toStringMethod) {
		super(parent, title, modal);
		init(title, modal, o, rows, multiSelectionMode, toStringMethod);
	}

	private void init(String title, boolean modal, Iterator o, int rows,
			boolean multiSelectionMode, ListBoxToStringMethod toStringMethod) {
		// The height grows by 18 per visible row plus 20; rows = 10 gives 500 x 200.
		setSize(500, rows * 18 + 20);
		setTitle(title);
		// One row, two cells: the list on the left, the button panel on the right.
		setLayout(new GridLayout(1, 2));
		// A null converter is accepted here, since ObjectListBox then uses the default.
		oListBox = new ObjectListBox(rows, multiSelectionMode, toStringMethod);
		this.add(oListBox);
		// Reads the iterator to its end, so the caller's iterator is used up after construction.
		oListBox.add(o);
		oListBox.addActionListener(new oListBoxActionListener());
		this.add(panel1);
		panel1.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
		panel1.add(knapOk);
		knapOk.addActionListener(new knapOkActionListener());
		panel1.add(knapCancel);
		knapCancel.addActionListener(new knapCancelActionListener());

		addWindowListener(new DisposeWindowClosingListener(this));
	}

	/**
	 * getSelectedObjects
	 * 
	 * @return Object[]
	 */
	public Object[] getSelectedObjects() {
		return selecttab;
	}

	/**
	 * getSelectedObject
	 * 
	 * @return Object
	 */
	public Object getSelectedObject() {
		// Checked for null because Cancel and window close set selecttab to null.
		if (selecttab != null && selecttab.length > 0)
			return selecttab[0];
		return null;
	}

	private Dialog getDialog() {
		return this;
	}

	private class knapOkActionListener implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// The selection is read before deselectAll, which would otherwise clear it.
			selecttab = oListBox.getSelectedObjects();
			oListBox.deselectAll();
			getDialog().dispose();
		}
	}

	private class knapCancelActionListener implements
			java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Null, unlike the empty array from OK with no selection, tells the caller the dialog
			// was cancelled.
			selecttab = null;
			oListBox.deselectAll();
			getDialog().dispose();
		}
	}

	private class oListBoxActionListener implements
			java.awt.event.ActionListener {
		/**
		 * A List fires an action on double-click of an item; this is handled the same way as OK.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			selecttab = oListBox.getSelectedObjects();
			oListBox.deselectAll();
			getDialog().dispose();
		}
	}

	static class DisposeWindowClosingListener extends WindowAdapter {
		final SelectDialog dialog;

		DisposeWindowClosingListener(SelectDialog selectDialog) {
			dialog = selectDialog;
		}

		/**
		 * Closing the window from its frame counts as Cancel.
		 */
		public void windowClosing(WindowEvent e) {
			dialog.selecttab = null;
			dialog.oListBox.deselectAll();
			e.getWindow().dispose();
		}
	}

}
