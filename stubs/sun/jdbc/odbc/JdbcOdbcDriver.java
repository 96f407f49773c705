/*
 * Stand-in for the JDBC-ODBC bridge, which left the JDK with Java 8, and for the ODBC data source
 * behind it (an Access database). Loading the class registers a driver for "jdbc:odbc:NAME" URLs
 * that hands the work on to UCanAccess: it opens NAME.accdb in the folder named by the system
 * property odbc.dir (default the working folder), and where the file does not exist yet, creates
 * it with the tables of the resource NAME.sql.
 */
package sun.jdbc.odbc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
	private static final String PREFIX = "jdbc:odbc:";

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String name = url.substring(PREFIX.length());
		File file = new File(System.getProperty("odbc.dir", "."), name + ".accdb");
		boolean ny = !file.exists();
		Connection connection = DriverManager.getConnection("jdbc:ucanaccess://" + file.getAbsolutePath()
				+ (ny ? ";newDatabaseVersion=V2010" : ""));
		if (ny) {
			try (InputStream in = JdbcOdbcDriver.class.getResourceAsStream("/" + name + ".sql");
					Statement s = connection.createStatement()) {
				for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
					if (!sql.isBlank())
						s.execute(sql);
			} catch (IOException e) {
				throw new SQLException(e);
			}
		}
		return connection;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
