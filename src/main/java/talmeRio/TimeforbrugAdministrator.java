package talmeRio;

import dorranor.jdb.DBAdministrator;
import dorranor.jdb.DBObjectAdministrator;
import dorranor.jdb.DBObjectCacheCleaner;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.Timeforbrug;

/**
 * Keeps Timeforbrug rows and the in-memory cache in step and hands out new keys. The mutating
 * methods are synchronized so key generation and cache updates happen one call at a time.
 */
public class TimeforbrugAdministrator extends DBObjectAdministrator {

    // ============ Instansvariable  ==============

    private int lastKey = 0;

    // ============ Konstruktion ==================

    /**
     * konstuerer objektadministratoren for timeforbrug
     *
     */
    public TimeforbrugAdministrator(
            DBAdministrator dbAdministrator,
            String table,
            DBObjectCacheCleaner dbObjectCacheCleaner,
            long autoReleaseTime) {
        // "ID" is the key column used for lookups, and "SELECT * FROM table" is the base query
        // that WHERE clauses are appended to.
        super(dbAdministrator,
                table,
                "ID",
                new StringBuffer("SELECT * FROM ").append(table).toString(),
                dbObjectCacheCleaner,
                autoReleaseTime);
        // Runs after super so the table is already known. Keys from newTimeforbrug continue from
        // this value.
        lastKey = this.getLastKey();
    }

    // =========== Offentlige metoder ==============

    /**
     * bestemmer om et timeforbrug findes i databasen
     *
     */
    public synchronized boolean contains(Object object) {
        TimeforbrugImplDb timeforbrug = (TimeforbrugImplDb) object;
        // The cache is checked first so a cached object needs no query. Anything other than
        // TimeforbrugImplDb fails the cast with ClassCastException.
        if (isInCache(timeforbrug)) return true;
        else
            if (get(timeforbrug.getOID()) != null) return true;
        return false;
    }

    /**
     * tilfojer et timeforbrug til databasen
     * brug kun denne metode indirekte  via DBAdministrator
     *
     */
    public synchronized boolean add(Object object) {
        TimeforbrugImplDb timeforbrug = (TimeforbrugImplDb) object;
        String SQL_Dato;
        // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...". The first 19 characters keep whole
        // seconds and drop the fraction. A null date becomes the SQL literal NULL, unquoted.
        if (timeforbrug.getDato() == null) SQL_Dato = "NULL"; else SQL_Dato = new StringBuffer("'").append(timeforbrug.getDato().toString().substring(0, 19)).append("'").toString();
        String sql = new StringBuffer("INSERT INTO ").append(table).append(" (")
                .append("  [ID]")
                .append("  ,[Dato]")
                .append("  ,[Timer]")
                .append("  ,[AktivitetID]")
                .append(" ) VALUES ")
                .append(" (")
                .append("  ").append(timeforbrug.getOID())
                .append(", ").append(SQL_Dato)
                .append(", ").append(timeforbrug.getTimer())
                .append(", ").append(timeforbrug.getAktivitetID())
                .append(" )").toString();
        // The object enters the cache only after the insert succeeded, so a failed insert leaves
        // the cache unchanged.
        if (executeUpdate(sql)) {
            insertInCache(timeforbrug);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Udskiter  et timeforbrug i databasen
     * brug kun denne metode indirekte  via DBAdministrator
     *
     */
    public synchronized boolean replace(Object object) {
        TimeforbrugImplDb timeforbrug = (TimeforbrugImplDb) object;
        // Only objects currently in the cache are updated. Otherwise no SQL runs and the result is
        // false.
        if (!isInCache(timeforbrug)) return false;
        String SQL_Dato;
        if (timeforbrug.getDato() == null) SQL_Dato = "NULL"; else SQL_Dato = new StringBuffer("'").append(timeforbrug.getDato().toString().substring(0, 19)).append("'").toString();
        String sql = new StringBuffer("UPDATE ").append(table).append(" SET")
                .append("  [Dato]=").append(SQL_Dato)
                .append(", [Timer]=").append(timeforbrug.getTimer())
                .append(", [AktivitetID]=").append(timeforbrug.getAktivitetID())
                .append(" WHERE [ID]=").append(timeforbrug.getOID()).toString();
        return executeUpdate(sql);
    }

    /**
     * sletter et timeforbrug i databasen
     * brug kun denne metode indirekte  via DBAdministrator
     *
     */
    public synchronized boolean remove(Object object) {
        TimeforbrugImplDb timeforbrug = (TimeforbrugImplDb) object;
        // As in replace, an object not in the cache is not deleted and false is returned.
        if (!isInCache(timeforbrug)) return false;
        String sql = new StringBuffer("DELETE * FROM ").append(table)
                .append(" WHERE [ID]=").append(timeforbrug.getOID()).toString();
        // The object leaves the cache only when the delete succeeded.
        if (executeUpdate(sql)) {
            removeFromCache(timeforbrug);
            return true;
        } else {
            return false;
        }
    }

    /**
     * konverterer en resultset fra en sql-select til et timeforbrug
     *
     * @return Timeforbrug
     */
    protected synchronized Object convertToObject(ResultSet resultSet) {
        Timeforbrug timeforbrug;
        try {
            int key = resultSet.getInt("ID");
            // hent timeforbruget fra cachen
            timeforbrug = (Timeforbrug) getFromCache(key);
            if (timeforbrug == null) {
                // timeforbruget findes ikke i cachen -> opret og tilfoej
                timeforbrug = new TimeforbrugImplDb(
                        key,
                        resultSet.getTimestamp("Dato"),
                        resultSet.getFloat("Timer"),
                        resultSet.getInt("AktivitetID"));
                insertInCache(timeforbrug);
            }
            // returner timeforbruget
            return timeforbrug;
        } catch (SQLException exception) {
            // Errors are printed and thrown on, with their cause, to the iterator.
            System.out.println(new StringBuffer("Fejl ved convertToObject fra ").append(table).toString());
            throw new RuntimeException(exception);
        }
    }

    // ============= Offentlige grænsefladeoperationer ================

    /**
     * opretter et timeforbrug og returnerer referencen til objektet
     *
     * @return Timeforbrug
     */
    public synchronized TimeforbrugImplDb newTimeforbrug(Timestamp dato, float timer, AktivitetImplDb aktivitet) {
        // The key is incremented before use, so keys follow on from the last one. The object is
        // neither saved nor cached here and must go through add.
        lastKey++;
        return new TimeforbrugImplDb(lastKey, dato, timer, aktivitet);
    }

    /**
     * returnerer en iterator til timeforbrug relateret til den angivne aktivitet
     *
     * @return Iterator
     */
    public synchronized Iterator iterator(AktivitetImplDb aktivitet) {
        // The filter uses the activity's OID, so a null aktivitet throws NullPointerException.
        return iterator(new StringBuffer("WHERE [AktivitetID] = ").append(aktivitet.getOID()).toString());
    }

}
