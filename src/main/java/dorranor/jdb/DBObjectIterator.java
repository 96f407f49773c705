/*
 * Walks a result set one object ahead. The constructor and each next convert the following row
 * through the administrator's convertToObject and hold it in currentObject, and hasNext only
 * checks that it is non-null. When the rows run out, the result set and statement are closed at
 * once, so a full pass leaves nothing open; close does the same for an early stop.
 */
package dorranor.jdb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

public class DBObjectIterator implements Iterator {
	DBObjectAdministrator dbObjectAdministrator;
	ResultSet resultSet;
	Statement statement;

	Object currentObject;
	boolean eof;
	Object nextObject;
	Object lastObject;

	public DBObjectIterator(
		DBObjectAdministrator idbObjectAdministrator,
		ResultSet iresultSet,
		Statement istatement) {

		dbObjectAdministrator = idbObjectAdministrator;
		resultSet = iresultSet;
		statement = istatement;
		currentObject = null;

		// Henter foerste objekt
		next();
	}

	public boolean hasNext() {
		if (currentObject != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the held object and fetches the one after it; once the rows are exhausted it returns
	 * null instead of throwing.
	 */
	public Object next () {
		Object object = currentObject;
		lastObject = object;
		currentObject = null;

		try {
			if (resultSet != null) {
				if (resultSet.next()) {
                    currentObject = dbObjectAdministrator.convertToObject(resultSet);
				} else {
					// Luk resultSet
					resultSet.close();
					resultSet = null;
					statement.close();
					statement = null;
				}
			}
		} catch (SQLException e) {
			// A read error ends iteration and closes the resources; any other throwable closes
			// them too and is then rethrown.
			System.out.println("Fejl i forbindelse med 'læsning' m.m. fra DBObjectIterator");
			close();
		} catch (Throwable e) {
			close();
			throw e;
		}

		return object;
	}

	/**
	 * Removes the object that next returned last. Delegates to the administrator's remove, which
	 * throws UnsupportedOperationException unless a subclass overrides it.
	 */
	public void remove() {
		if (lastObject != null) {
			dbObjectAdministrator.remove(lastObject);
		}
	}

	protected void close() {
		try {
			if (resultSet != null) {
				resultSet.close();
				resultSet = null;
			}
			if (statement != null) {
				statement.close();
				statement = null;
			}
		} catch (SQLException ee) {
			// The fields are cleared even when closing fails, so a later close does not try again.
			resultSet = null;
			statement = null;
		}
	}

	protected void finalize() throws Throwable {
		close();
	}
}
