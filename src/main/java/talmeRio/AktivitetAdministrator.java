/*
 * Maps activity rows to AktivitetImplDb objects. Reads go through convertToObject, which reuses
 * cached instances, while add, replace and remove build parameterised statements whose result
 * decides the return value and, for add and remove, whether the cache changes. New keys come from
 * lastKey, seeded at construction and raised by newAktivitet; the caller then hands the new object
 * to add. The two iterator overloads filter the table by project or employee ID.
 */
package talmeRio;

import dorranor.jdb.DBAdministrator;
import dorranor.jdb.DBObjectAdministrator;
import dorranor.jdb.DBObjectCacheCleaner;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.Aktivitet;

/**
 * Keeps Aktivitet rows and cached AktivitetImplDb objects in step. Every public method is
 * synchronized, so the cache and the key counter change together. Values go to the table as
 * parameters.
 */
public class AktivitetAdministrator extends DBObjectAdministrator{
  /**
   * Highest key handed out so far. newAktivitet raises it before use.
   */
  private int lastKey=0;

  public AktivitetAdministrator(DBAdministrator dbAdministrator,String table,DBObjectCacheCleaner dbObjectCacheCleaner,long autoReleaseTime) {
    // Felltalnavn er "ID"
    super(dbAdministrator,table,"ID",new StringBuffer("SELECT * FROM ").append(table).toString(),dbObjectCacheCleaner,autoReleaseTime);
    // Seeds the counter from getLastKey, so the first newAktivitet call returns one more than that
    // value.
    lastKey=getLastKey();
  }

  /**
   * Lookup falls back to the OID, so a separate instance with the same ID counts as contained when
   * its row exists.
   */
  public synchronized boolean contains(Object object) {
    AktivitetImplDb aktivitet=(AktivitetImplDb)object;
    if (isInCache(aktivitet)) return true;	// Find i cache
    if (get(aktivitet.getOID())!=null) return true;	// Find og laeg i cache
    return false;
  }

  public synchronized boolean add(Object object) {
    AktivitetImplDb aktivitet=(AktivitetImplDb)object;
    String sql=new StringBuffer("INSERT INTO ").append(table)
        .append(" ([ID], [Betegnelse], [TildeltDato], [FaerdigDato], [Tilstand], [MedarbejderID], [ProjektID])")
        .append(" VALUES (?, ?, ?, ?, ?, ?, ?)").toString();
    // The value array must follow the column list: ID first, then the six fields in the same
    // order.
    if (executeUpdate(sql, new Object[] {aktivitet.getOID(), aktivitet.getBetegnelse(), aktivitet.getTildeltDato(),
        aktivitet.getFaerdigDato(), aktivitet.getTilstand(), aktivitet.getMedarbejderID(), aktivitet.getProjektID()})) {
      // The object is cached only after the row is written, so a failed insert leaves the cache
      // unchanged and returns false.
      insertInCache(aktivitet);
      return true;
    }
    return false;
  }

  public synchronized boolean replace(Object object) {
    AktivitetImplDb aktivitet=(AktivitetImplDb)object;
    // An object that is not cached is never written; replace returns false without touching the
    // table.
    if (isInCache(aktivitet)==false) return false;
    String sql=new StringBuffer("UPDATE ").append(table)
        .append(" SET [Betegnelse]=?, [TildeltDato]=?, [FaerdigDato]=?, [Tilstand]=?, [MedarbejderID]=?, [ProjektID]=?")
        .append(" WHERE [ID]=?").toString();
    // The OID goes last because it fills the WHERE placeholder after the six SET values.
    return executeUpdate(sql, new Object[] {aktivitet.getBetegnelse(), aktivitet.getTildeltDato(), aktivitet.getFaerdigDato(),
        aktivitet.getTilstand(), aktivitet.getMedarbejderID(), aktivitet.getProjektID(), aktivitet.getOID()});
  }

  public synchronized boolean remove(Object object) {
    AktivitetImplDb aktivitet=(AktivitetImplDb)object;
    if (isInCache(aktivitet)==false) return false;
    String sql=new StringBuffer("DELETE * FROM ").append(table).append(" WHERE [ID]=?").toString();
    // The cache entry is dropped only when the delete succeeds; on failure the object stays
    // cached.
    if (executeUpdate(sql, new Object[] {aktivitet.getOID()})) { removeFromCache(aktivitet); return true; }
    return false;
  }

  /**
   * A cached object wins over the row, so each ID maps to one instance.
   */
  protected synchronized Object convertToObject(ResultSet resultSet) {
    try {
      int key=resultSet.getInt("ID");
      // When the ID is already cached, the row's other columns are not read at all.
      Aktivitet aktivitet=(Aktivitet)getFromCache(key);
      if (aktivitet==null) {
        aktivitet=new AktivitetImplDb(
            key,
            resultSet.getString("Betegnelse"),
            resultSet.getTimestamp("TildeltDato"),
            resultSet.getTimestamp("FaerdigDato"),
            resultSet.getInt("Tilstand"),
            resultSet.getInt("MedarbejderID"),
            resultSet.getInt("ProjektID"));
        insertInCache(aktivitet);
      }
      return aktivitet;
    } catch(SQLException e) {
      System.out.println(new StringBuffer("Fejl ved convertToObject fra ").append(table).toString());
      // The SQLException is wrapped unchecked, so the caller receives a RuntimeException after the
      // table name is printed.
      throw new RuntimeException(e);
    }
  }

  /**
   * Reserves a key but writes nothing; the caller must pass the result to add.
   */
  public synchronized AktivitetImplDb newAktivitet(String betegnelse,Timestamp tildeltDato,MedarbejderImplDb medarbejder,ProjektImplDb projekt) {
    // Raising the counter before construction means a seed of 5 gives the key 6, then 7 on the
    // next call.
    lastKey++;
    return new AktivitetImplDb(lastKey, betegnelse, tildeltDato, medarbejder, projekt);
  }

  public synchronized Iterator iterator(ProjektImplDb projekt) {
    // The placeholder is bound to the project's OID, so only that project's activities are
    // returned.
    return iterator("WHERE [ProjektID] = ?", new Object[] {projekt.getOID()});
  }

  public synchronized Iterator iterator(MedarbejderImplDb medarbejder) {
    return iterator("WHERE [MedarbejderID] = ?", new Object[] {medarbejder.getOID()});
  }

}
