package dorranor.gui;

import java.util.Iterator;
import java.util.Vector;

/**
 * ObjectListBox jest komponentem wizualnym, który działa tak jak komponent List
 * (Listbox), z tym jest istotna różnica: w ObjectListBox mamy do czynienia z
 * listą obiektów ( do list dodajemy i odczytujemy obiekty) te obiekty są
 * prezentowane użytkownikowi jako teksty: z obiektu na postać tekstową
 * konwertuje domyślna metoda toStringMethod, ale można podać w konstruktorze
 * inną metodę (obiekt) ListBoxToStringMethod. W komponencie występuje obok List
 * pomocniczy wektor ListObjects do przechowywania obiektów, które są dodawane
 * do komponentu na liście oraz odpowiednio synchronizowane metody do obsługi
 * list indeksowanych obiektów. Pełna zgodność z komponentem List.
 * 
 */

public class ObjectListBox extends java.awt.List {

	/**
	 * Holds the objects in step with the List's text items: index i here must always match item i
	 * on screen, so every add, remove and replace below updates both.
	 */
	private Vector listobjects = new Vector(50, 50);

	/**
	 * Kept by constructors that take no converter, so toStringMethod is never null.
	 */
	private ListBoxToStringMethod toStringMethod = new ListBoxToStringMethod();

	/**
	 * Public constructor to create a new scrolling list.
	 * 
	 * @param rows
	 *            indicates how many rows of possible choices should be visible
	 *            at once
	 * @param multipleMode
	 *            a Boolean variable which indicates whether multiple items can
	 *            be selected at once
	 */
	public ObjectListBox(int rows, boolean multipleMode) {
		super(rows, multipleMode);
	}

	/**
	 * Konstruktor komponentu, jako parametr podajemy metodę (obiekt)
	 * ListBoxToStringMethod konwersji obiektów na postać tekstową,
	 * wykorzystywaną jako tekst prezentowany użytkownikowi.
	 * 
	 * @param rows
	 *            indicates how many rows of possible choices should be visible
	 *            at once
	 * @param multipleMode
	 *            a Boolean variable which indicates whether multiple items can
	 *            be selected at once
	 * @param toStringMethod
	 *            conversion method; when null the default one is used
	 */
	public ObjectListBox(int rows, boolean multipleMode,
			ListBoxToStringMethod toStringMethod) {
		super(rows, multipleMode);
		// A null converter falls back to the default, so later toString calls never dereference
		// null.
		if (toStringMethod == null)
			toStringMethod = new ListBoxToStringMethod();
		this.toStringMethod = toStringMethod;
	}

	/**
	 * Konstruktor komponentu; rows to liczba widocznych miejsc (wierszy) do
	 * prezentowania tekstów odpowiadających obiektom wprowadzonym do komponentu
	 * 
	 * @param rows
	 *            indicates how many rows of possible choices should be visible
	 *            at once
	 */
	public ObjectListBox(int rows) {
		super(rows, false);
	}

	/**
	 * Konstruktor komponentu, jako parametr podajemy metodę (obiekt)
	 * ListBoxToStringMethod konwersji obiektów na postać tekstową,
	 * wykorzystywaną jako tekst prezentowany użytkownikowi.
	 * 
	 * @param rows
	 *            indicates how many rows of possible choices should be visible
	 *            at once
	 * @param toStringMethod
	 *            conversion method; when null the default one is used
	 */
	public ObjectListBox(int rows, ListBoxToStringMethod toStringMethod) {
		super(rows, false);
		if (toStringMethod == null)
			toStringMethod = new ListBoxToStringMethod();
		this.toStringMethod = toStringMethod;
	}

	public ObjectListBox() {
	}

	public ObjectListBox(ListBoxToStringMethod toStringMethod) {
		if (toStringMethod == null)
			toStringMethod = new ListBoxToStringMethod();
		this.toStringMethod = toStringMethod;
	}

	/**
	 * Dodaj obiekt do komponentu, obiekt jest konwertowany na postać tekstową
	 * przez metodę ListBoxToStringMetod i wyświetlany w komponencie w postaci
	 * tekstu.
	 * 
	 * @param o:
	 *            Object
	 */
	public void add(Object o) {
		listobjects.add(o);
		super.add(toStringMethod.toString(o));
	}

	/**
	 * Dodaj obiekt do komponentu, obiekt jest konwertowany na postać tekstową
	 * przez metodę ListBoxToStringMetod i wyświetlany w komponencie w postaci
	 * tekstu.
	 * 
	 * @param o:
	 *            Object
	 */
	public void add(Object o, int index) {
		// Inserts at the same index in both, so entries after it shift by one in each and stay
		// aligned.
		listobjects.add(index, o);
		super.add(toStringMethod.toString(o), index);
	}

	/**
	 * Dodaj obiekty do komponentu, obiekty są konwertowane na postać tekstową
	 * przez metodę ListBoxToStringMetod i wyświetlane w komponencie w postaci
	 * tekstu.
	 * 
	 * @param o:Object[]
	 *            Array of Objects
	 */
	public void add(Object[] o) {
		for (int i = 0; i < o.length; i++) {
			listobjects.add(o[i]);
			super.add(toStringMethod.toString(o[i]));
		}
	}

	/**
	 * Dodaj obiekty do komponentu, obiekty są konwertowane na postać tekstową
	 * przez metodę ListBoxToStringMetod i wyświetlane w komponencie w postaci
	 * tekstu.
	 * 
	 * @param o:Iterator
	 *            iterator of objects
	 */
	public void add(Iterator o) {
		while (o.hasNext()) {
			Object ob = o.next();
			listobjects.add(ob);
			super.add(toStringMethod.toString(ob));
		}
	}

	/**
	 * Odczytaj zaznaczony obiekt z ObjectListBox - jeśli nie zaznaczono
	 * żadnego elementu lub zaznaczono więcej niż jeden, metoda zwraca null
	 * 
	 * @return Object
	 */
	public Object getSelectedObject() {
		// java.awt.List returns -1 when nothing or more than one item is selected, so this yields
		// null in both cases.
		int index = this.getSelectedIndex();
		if (index >= 0 && index < listobjects.size())
			return listobjects.get(index);
		else
			return null;
	}

	/**
	 * Odczytaj zaznaczone obiekty z komponentu ListObjectBox - uwaga! dostępne
	 * zaznaczenie wielokrotne - stąd metoda getSelectedObjects zwraca tablicę
	 * obiektów
	 * 
	 * @return Object[]
	 */
	public Object[] getSelectedObjects() {
		// Result follows the order of the selected indexes. It is an empty array, never null, when
		// nothing is selected.
		int[] index = this.getSelectedIndexes();
		Object[] o = new Object[index.length];
		for (int i = 0; i < index.length; i++)
			o[i] = listobjects.get(index[i]);
		return o;
	}

	/**
	 * Odznacz wszystkie zaznaczone elementy w ObjectListBox
	 * 
	 */
	public void deselectAll() {
		// Clears only the selection; items and objects stay in the list.
		int[] index = this.getSelectedIndexes();
		for (int i = 0; i < index.length; i++)
			this.deselect(index[i]);
	}

	/**
	 * usuń wszystkie elementy komponentu ObjectListBox
	 * 
	 */
	public void removeAll() {
		// The object store is replaced with a new empty vector, and the text items are cleared by
		// the superclass, so both end up empty.
		listobjects = new Vector(50, 50);
		super.removeAll();
	}

	/**
	 * usuń element o numerze (indeksie index) liczony od 0
	 * 
	 * @param index
	 *            int
	 */
	public void remove(int index) {
		// Removing from both shifts later indexes equally and keeps them aligned.
		listobjects.remove(index);
		super.remove(index);
	}

	/**
	 * usuń element będący obiektem o - nie dokonanie usunięcia obiektu o jeśli
	 * nie istnieje - sprawdzanie istnienia przez ==.
	 * 
	 * @param o:
	 *            Object
	 */
	public void remove(Object o) {
		int i = 0;
		// Matches by identity (==), not equals, and stops at the first match. Equal but distinct
		// objects are not found, later duplicates stay, and an absent object removes nothing.
		while (i < listobjects.size() && listobjects.get(i) != o)
			i++;
		if (i < listobjects.size())
			remove(i);
	}

	/**
	 * Zastąp element o indeksie index przez obiekt o - indeksy elementów
	 * liczone są od 0
	 * 
	 * @param o
	 *            Object
	 * @param index
	 *            int
	 */
	public void replaceItem(Object o, int index) {
		// Text and object are replaced at the same index, so the pair stays aligned. The text goes
		// through the superclass's remove and add: its replaceItem calls remove(int), which here
		// would drop the object as well.
		super.remove(index);
		super.add(toStringMethod.toString(o), index);
		listobjects.set(index, o);
	}

	/**
	 * Zastąp element oldobject przez obiekt newobject - sprawdzanie
	 * istnienia przez ==.
	 * 
	 * @param newobject
	 *            Object
	 * @param oldobject
	 *            Object
	 */
	public void replaceItem(Object newobject, Object oldobject) {
		int i = 0;
		// Same identity search as remove(Object): only the first occurrence is replaced, and
		// nothing happens if it is absent.
		while (i < listobjects.size() && listobjects.get(i) != oldobject)
			i++;
		if (i < listobjects.size())
			replaceItem(newobject, i);
	}

}
