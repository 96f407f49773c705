/*
 * Stores projects in a database table keyed by the column ID and maps between ProjektImplDb
 * objects and rows, keeping the objects in the inherited object cache. Insert, update and delete
 * statements are built as SQL text with bracketed column names and run through executeUpdate. Rows
 * read back pass through convertToObject, which reuses a cached instance for a known ID. New keys
 * come from a counter seeded at construction; newProjekt only builds the object, and the caller
 * must then call add to store it. All public methods are synchronized because they share the
 * counter and the cache.
 */
package talmeRio;

import dorranor.jdb.DBAdministrator;
import dorranor.jdb.DBObjectAdministrator;
import dorranor.jdb.DBObjectCacheCleaner;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import syviVan.Projekt;

public class ProjektAdministrator extends DBObjectAdministrator{
  /**
   * Last key handed out; newProjekt increments it before use, so a seed of 7 gives the next
   * project OID 8.
   */
  private int lastKey=0;

  public ProjektAdministrator(DBAdministrator dbAdministrator,String table,DBObjectCacheCleaner dbObjectCacheCleaner,long autoReleaseTime) {
    // Felltalnavn er "ID"
    super(dbAdministrator,table,"ID",new StringBuffer("SELECT * FROM ").append(table).toString(),dbObjectCacheCleaner,autoReleaseTime);
	// Seeds the key counter after the superclass is set up with the table, the key column and the
	// query "SELECT * FROM " plus the table name.
	lastKey=getLastKey();
  }

  public synchronized boolean contains(Object object) {
    ProjektImplDb projekt=(ProjektImplDb)object;
    if (isInCache(projekt)) return true;	// Find i cache
    // Cache miss falls back to a lookup by OID; any non-null result counts as present.
    if (get(projekt.getOID())!=null) return true;	// Find og laeg i cache
    return false;
  }

  public synchronized boolean add(Object object) {
    ProjektImplDb projekt=(ProjektImplDb)object;
    String SQL_EtableringsDato;
    // A missing date becomes the unquoted SQL literal NULL; otherwise Timestamp.toString is cut to
    // its first 19 characters, dropping the fractional seconds such as ".0".
    if (projekt.getEtableringsDato()==null) SQL_EtableringsDato="NULL";
    else SQL_EtableringsDato=new StringBuffer("'").append(projekt.getEtableringsDato().toString().substring(0,19)).append("'").toString();	// format: 'yyyy-mm-dd hh:mm:ss'
    String SQL_FaerdigDato;
    if (projekt.getFaerdigDato()==null) SQL_FaerdigDato="NULL";
    else SQL_FaerdigDato=new StringBuffer("'").append(projekt.getFaerdigDato().toString().substring(0,19)).append("'").toString();	// format: 'yyyy-mm-dd hh:mm:ss'

    String sql=new StringBuffer("INSERT INTO ").append(table).append(" (")
        .append("  [ID]").append("  ,[Betegnelse]").append("  ,[EtableringsDato]")
        .append("  ,[FaerdigDato]").append("  ,[Tilstand]")
        .append(" ) VALUES ").append(" (").append("  ").append(projekt.getOID())
        .append(", ").append(escapeSql(projekt.getBetegnelse()))
        .append(", ").append(SQL_EtableringsDato)
        .append(", ").append(SQL_FaerdigDato)
        .append(", ").append(projekt.getTilstand())
        .append(" )").toString();
    // The project enters the cache only after the insert succeeds, so a failed insert leaves the
    // cache unchanged.
    if (executeUpdate(sql)==true) { insertInCache(projekt); return true; }
    return false;
  }

  public synchronized boolean replace(Object object) {
    ProjektImplDb projekt=(ProjektImplDb)object;
    // Only a project already in the cache can be updated; otherwise the method returns false
    // without touching the database.
    if (isInCache(projekt)==false) return false;
    String SQL_EtableringsDato;
    if (projekt.getEtableringsDato()==null) SQL_EtableringsDato="NULL";
    else SQL_EtableringsDato=new StringBuffer("'").append(projekt.getEtableringsDato().toString().substring(0,19)).append("'").toString();	// format: 'yyyy-mm-dd hh:mm:ss'
    String SQL_FaerdigDato;
    if (projekt.getFaerdigDato()==null) SQL_FaerdigDato="NULL";
    else SQL_FaerdigDato=new StringBuffer("'").append(projekt.getFaerdigDato().toString().substring(0,19)).append("'").toString();	// format: 'yyyy-mm-dd hh:mm:ss'

    String sql=new StringBuffer("UPDATE ").append(table).append(" SET").append("  [Betegnelse]=").append(escapeSql(projekt.getBetegnelse()))
        .append(", [EtableringsDato]=").append(SQL_EtableringsDato)
        .append(", [FaerdigDato]=").append(SQL_FaerdigDato)
        .append(", [Tilstand]=").append(projekt.getTilstand())
        .append(" WHERE [ID]=").append(projekt.getOID()).toString();
    return executeUpdate(sql);
  }

  public synchronized boolean remove(Object object) {
    ProjektImplDb projekt=(ProjektImplDb)object;
    // As in replace, an uncached project is refused; the cache entry is dropped only after the
    // delete succeeds.
    if (isInCache(projekt)==false) return false;
    String sql=new StringBuffer("DELETE * FROM ").append(table).append(" WHERE [ID]=").append(projekt.getOID()).toString();
    if (executeUpdate(sql)==true) { removeFromCache(projekt); return true; }
    return false;
  }

  protected synchronized Object convertToObject(ResultSet resultSet) {
    try {
      int key=resultSet.getInt("ID");
      // Reusing the cached instance keeps a single object per ID, so repeated reads of a row
      // return the same project.
      Projekt projekt=(Projekt)getFromCache(key);
      if (projekt==null) {
        projekt=new ProjektImplDb(
            key,
            resultSet.getString("Betegnelse"),
            resultSet.getTimestamp("EtableringsDato"),
            resultSet.getTimestamp("FaerdigDato"),
            resultSet.getInt("Tilstand"));
        insertInCache(projekt);
      }
      return projekt;
    } catch(SQLException e) {
      System.out.println(new StringBuffer("Fejl ved convertToObject fra ").append(table).toString());
      // Prints the table name, then rethrows the SQLException unchecked so callers need no checked
      // handling.
      throw new RuntimeException(e);
    }
  }

  /**
   * The returned project, which starts in the active state, is neither stored nor cached until add
   * is called.
   */
  public synchronized ProjektImplDb newProjekt(String betegnelse,Timestamp etableringsDato) {
    lastKey++;
    return new ProjektImplDb(lastKey, betegnelse, etableringsDato);
  }

}
