/*
 * Holds one JDBC connection to an ODBC data source named at construction and opens it lazily. Each
 * kind of failure ends the process with its own exit status. Callers call open, or let
 * getConnection open the connection on first use; they may then switch auto-commit, commit or roll
 * back, and close. After close, the next getConnection opens a new connection.
 */
package dorranor.jdb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBAdministrator {
	protected Connection connection;
	protected String databasename;

	public DBAdministrator(String idatabasename) {
		databasename = idatabasename;

		// Registerer JdbcOdbcDriver:
		try {
			// Loads the JDBC-ODBC bridge class so DriverManager can resolve jdbc:odbc URLs; if it
			// cannot be found the process exits with status 1.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		} catch (ClassNotFoundException e) {
			System.err.println("JDBC-ODBC driver kunne ikke findes");
			System.exit(1);
		}
	}

	public void open() {
		// Opretter connection:
		if (connection == null) {
			try {
				// The URL is jdbc:odbc: followed by the name, e.g. jdbc:odbc:shop; user and
				// password come from the odbc.user and odbc.password system properties, with fixed
				// defaults when these are unset.
				connection =
					DriverManager.getConnection(
						"jdbc:odbc:" + databasename,
						System.getProperty("odbc.user", "user"),
						System.getProperty("odbc.password", "user"));
				connection.setAutoCommit(true);
			} catch (SQLException e) {
				System.err.println(
					"fejl: i connection til <" + databasename);
				System.exit(2);
			}
		}
	}

	public void close() {
		try {
			if (connection != null)
				connection.close();

			// Clearing the field lets a later open or getConnection create a fresh connection.
			connection = null;
		} catch (SQLException e) {
			System.err.println(
				"fejl: i close af connection til <" + databasename);
			System.exit(3);
		}
	}

	public void setAutoCommit(boolean autoCommit) {
		try {
			// setAutoCommit, commit and rollback use the field directly, so open or getConnection
			// must have run first.
			connection.setAutoCommit(autoCommit);
		} catch (SQLException e) {
			System.err.println("fejl: ved set af autoCommit");
			System.exit(3);
		}
	}
	public void commit() {
		try {
			connection.commit();
		} catch (SQLException e) {
			System.err.println("fejl: ved Commit");
			System.exit(4);
		}
	}
	public void rollback() {
		try {
			connection.rollback();
		} catch (SQLException e) {
			System.err.println("fejl: ved Commit");
			System.exit(4);
		}
	}

	protected Connection getConnection() {
		if (connection == null)
			open();

		return connection;
	}

	protected void finalize() throws Throwable {
		System.err.println("Connection nedlægges");
		close();
	}
}
