package dorranor.jdb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * Reads one row ahead: currentObject holds the object the next call returns, so hasNext is true
 * while it is non-null.
 */
public class DBObjectIterator implements Iterator {
	DBObjectAdministrator dbObjectAdministrator;
	ResultSet resultSet;
	Statement statement;

	Object currentObject;
	boolean eof;
	Object nextObject;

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
		// A row that convertToObject maps to null ends iteration early.
		if (currentObject != null) {
			return true;
		} else {
			return false;
		}
	}

	public Object next () {
		Object object = currentObject;
		currentObject = null;

		try {
			if (resultSet != null) {
				// At the last row the result set and statement are closed at once, so an exhausted
				// iterator needs no close.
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
			System.out.println("Fejl i forbindelse med 'læsning' m.m. fra DBObjectIterator");
			resultSet = null;
			statement = null;
		} catch (Throwable e) {
		}

		return object;
	}

	/**
	 * Delegates to the administrator's remove, which throws UnsupportedOperationException unless a
	 * subclass overrides it.
	 */
	public void remove() {
		if (currentObject != null) {
			dbObjectAdministrator.remove(currentObject);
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
			resultSet = null;
			statement = null;
		}
	}

	protected void finalize() throws Throwable {
		close();
	}
}
