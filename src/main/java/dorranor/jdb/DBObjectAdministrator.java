/*
 * Base for collections that load rows from one table as objects and look them up by an integer key
 * column. Each query runs selectSQL plus a caller's WHERE/ORDER text through a statement from the
 * shared DBAdministrator. A DBObjectIterator turns the rows into objects with the subclass's
 * convertToObject. get tries this administrator's DBObjectCache first, and a DBObjectCacheCleaner
 * given at construction sweeps that cache periodically. Failures while creating a statement or
 * running a query end the process, while count and update failures print the SQL and return 0 or
 * false.
 */
package dorranor.jdb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class DBObjectAdministrator extends AbstractCollection {
	protected DBAdministrator dbAdministrator;
	protected String keyname;

	protected DBObjectCache cache;

	/**
	 * The collection is read-only here: add, replace and remove throw until a subclass overrides
	 * them, and DBObjectIterator.remove depends on that override.
	 */
	public boolean add(Object o) {
		throw new UnsupportedOperationException();
	}

	public boolean replace(Object o) {
		throw new UnsupportedOperationException();
	}

	public boolean remove(Object o) {
		throw new UnsupportedOperationException();
	}

	protected String keyname2;
	protected String table;
	protected String selectSQL;

	/**
	 * Builds one object from the result set's current row; DBObjectIterator calls it after each
	 * successful move to the next row, and a null return ends iteration.
	 */
	protected abstract Object convertToObject(ResultSet resultSet);

	public DBObjectAdministrator(
		DBAdministrator idbAdministrator,
		String itable,
		String ikeyname,
		String iselectSQL) {
		// No cleaner is registered by this constructor, and with an auto-release time of 0 a sweep
		// drops every element not requested within the current millisecond.
		this(idbAdministrator, itable, ikeyname, iselectSQL, null, 0);
	}

	public DBObjectAdministrator(
		DBAdministrator idbAdministrator,
		String itable,
		String ikeyname,
		String iselectSQL,
		DBObjectCacheCleaner dbObjectCacheCleaner,
		long autoReleaseTime) {

		dbAdministrator = idbAdministrator;

		table = itable;
		keyname = ikeyname;
		keyname2 = ikeyname;
		selectSQL = iselectSQL;

		// Each administrator owns its own cache, keyed by OID.
		cache = new DBObjectCache(autoReleaseTime);

		if (dbObjectCacheCleaner != null)
			dbObjectCacheCleaner.addDBObjectAdministrator(this);
	}

	public Object get(int oid) {
		// Slaar foerst op i cache, derefter i databasen
		Object obj = getFromCache(oid);
		if (obj == null) {
			// Example: with key column id and oid 7 the query is selectSQL followed by WHERE id =
			// 7. The iterator is closed only when a row was found; with no row, its constructor
			// already reached the end and closed the statement. get itself never calls
			// insertInCache.
			DBObjectIterator iterator = (DBObjectIterator) iterator("WHERE " + keyname + " = " + oid);
			if (iterator.hasNext()) {
				obj = iterator.next();
				iterator.close();
			}
		}
		return obj;
	}

	public Iterator iterator() {
		// An empty suffix selects every row that selectSQL returns.
		return iterator("");
	}

	public Iterator iterator(String whereOrderSQL) {
		// Danner statement og sender spørgsmaal til databasen
		Statement statement = getStatement();
		// whereOrderSQL is appended as raw text after a space, so any values in it must already be
		// quoted, e.g. with escapeSql.
		ResultSet resultSet =
			executeQuery(
				selectSQL + " " + whereOrderSQL,
				statement);

		return new DBObjectIterator(this, resultSet, statement);
	}

	/**
	 * As iterator(String), with each ? in whereOrderSQL bound to the value of the same place.
	 */
	public Iterator iterator(String whereOrderSQL, Object[] values) {
		// The statement is handed to the iterator, which closes it when the rows run out or on
		// close.
		String sql = selectSQL + " " + whereOrderSQL;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			statement = prepareStatement(sql, values);
			resultSet = statement.executeQuery();
		} catch (SQLException e) {
			System.err.println("fejl: <" + sql + "> kunne ikke udføres");
			System.exit(2);
		}

		return new DBObjectIterator(this, resultSet, statement);
	}

	public int getLastKey() {
		int lastKey = 0;

		// MAX over an empty table yields SQL NULL, which getInt reads as 0, so an empty table and
		// a failed query both return 0.
		String sql =
			"SELECT MAX ("
				+ keyname
				+ ") AS LastKey FROM "
				+ table;

		try {
			Statement s = getStatement();
			try {
				ResultSet resultSet = s.executeQuery(sql);
				resultSet.next();
				lastKey = resultSet.getInt("LastKey");

				s.close();
			} catch (SQLException e) {
				System.err.println("fejl: <" + sql + "> kunne ikke udføres");
				closeStatement(s);
			}
		} catch (Throwable e) {
		}

		return lastKey;
	}

	public int size() {
		// Counts the non-null key values in the whole table and ignores selectSQL.
		String sql =
			"SELECT COUNT ("
				+ keyname
				+ ") AS count FROM "
				+ table;

		Statement s = getStatement();
		try {
			ResultSet resultSet = s.executeQuery(sql);
			resultSet.next();
			int antal = resultSet.getInt("count");

			s.close();

			return antal;
		} catch (SQLException e) {
			System.err.println("fejl: <" + sql + "> kunne ikke udføres");
			closeStatement(s);
			return 0;
		}
	}

	protected boolean executeUpdate(String sql) {
		Statement s = getStatement();
		try {
			// On failure the SQL is printed, the statement is closed quietly and false is
			// returned; the process keeps running.
			s.executeUpdate(sql);

			s.close();
			return true;
		} catch (SQLException e) {
			System.err.println("fejl: <" + sql + "> kunne ikke udføres");
			closeStatement(s);
			return false;
		}
	}

	/**
	 * As executeUpdate(String), with each ? in sql bound to the value of the same place.
	 */
	protected boolean executeUpdate(String sql, Object[] values) {
		PreparedStatement s = null;
		try {
			s = prepareStatement(sql, values);

			s.executeUpdate();

			s.close();
			return true;
		} catch (SQLException e) {
			System.err.println("fejl: <" + sql + "> kunne ikke udføres");
			closeStatement(s);
			return false;
		}
	}

	private PreparedStatement prepareStatement(String sql, Object[] values) throws SQLException {
		PreparedStatement statement = dbAdministrator.getConnection().prepareStatement(sql);
		// JDBC parameters are numbered from 1, so values[0] binds the first ?; values must not be
		// null, and an empty array binds nothing.
		for (int i = 0; i < values.length; i++)
			statement.setObject(i + 1, values[i]);
		return statement;
	}

	private ResultSet executeQuery(String sql, Statement statement) {
		ResultSet resultSet = null;

		try {
			// A failing query ends the process with status 2 instead of returning to the caller.
			resultSet = statement.executeQuery(sql);
		} catch (SQLException e) {
			System.err.println("fejl: <" + sql + "> kunne ikke udføres");
			System.exit(2);
		}

		return resultSet;
	}

	// Fordobler apostroffer og sætter anførselstegn om, så tekst kan indsættes sikkert i en
	// SQL-streng; null bliver SQL NULL. Example: it's becomes 'it''s'.
	protected static String escapeSql(String tekst) {
		if (tekst == null)
			return "NULL";
		return "'" + tekst.replace("'", "''") + "'";
	}

	// Lukker et statement efter en fejl; en fejl ved lukningen ændrer intet
	private static void closeStatement(Statement statement) {
		try {
			if (statement != null)
				statement.close();
		} catch (SQLException e) {
		}
	}

	private Statement getStatement() {
		Statement statement = null;

		try {
			// Each call creates a new statement on the shared connection, opening the connection
			// if needed; the caller must close the statement.
			statement =
				dbAdministrator.getConnection().createStatement();
		} catch (SQLException e) {
			System.err.println("fejl: statement kunne ikke dannes kunne ikke udføres");
			System.exit(3);
		}

		return statement;
	}

	protected Object getFromCache(int oid) {
		return cache.getFromCache(oid);
	}

	protected boolean isInCache(int oid) {
		return cache.isInCache(oid);
	}

	protected boolean isInCache(Object object) {
		return cache.isInCache(object);
	}

	protected Object insertInCache(Object object) {
		return cache.insertInCache(object);
	}

	protected void removeFromCache(Object object) {
		// Removing also runs a full sweep, so timed-out or released elements are dropped in the
		// same call.
		cache.removeFromCache(object);
		cache.cacheCleaner();
	}

	protected void removeAllFromCache() {
		cache.removeAllFromCache();
	}

	public void releaseFromCache(Object object) {
		// Marks the element released so the sweep that follows at once drops it.
		cache.releaseFromCache(object);
		cache.cacheCleaner();
	}

	public void cacheCleaner() {
		cache.cacheCleaner();
	}

}
