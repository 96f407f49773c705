package dorranor.gui;

/**
 * Metoda używana do konwersji obiektów na postać tekstową, przy na mapowaniu
 * obiektów, umieszczanych w komponencie ObjectListBox na tekst, wyświetlany
 * użytkownikowi.
 * 
 */
public class ListBoxToStringMethod {
	/**
	 * Null maps to null, not "null"; subclasses override this to change the text shown for each
	 * object.
	 */
	public String toString(Object o) {
		return o == null ? null : o.toString();
	}
}
