package talmeRio;

import dorranor.jdb.DBObject;

import java.sql.Timestamp;

import syviVan.Timeforbrug;

/**
 * Database-backed Timeforbrug. The date is copied on the way in and on the way out, so callers
 * never share the mutable Timestamp.
 */
public class TimeforbrugImplDb implements Timeforbrug, DBObject {

    // ======== instansvariable ===========

    private int oid;
    private Timestamp dato;
    private float timer;
    private int aktivitetID;

    // =========  konstruktion ============


    /**
     * konstruerer et timeforbrug med given oid
     *
     */
    public TimeforbrugImplDb(int oid, Timestamp dato, float timer, int aktivitetID) {
        this.oid = oid;
        if (dato == null) this.dato = null; else this.dato = (Timestamp) dato.clone();
        this.timer = timer;
        this.aktivitetID = aktivitetID;
    }

    // ======== offentlige metoder =========

    /**
     * Returnerer oid'en
     *
     */
    public int getOID() {
        return oid;
    }

    // ============ Offentlige metoder fra Timeforbrug ===============

    /**
     * Returnerer datoen
     */
    public Timestamp getDato() {
        if (dato == null) return null; else return (Timestamp) dato.clone();
    }

    /**
     * Returnerer antal timer
     */
    public float getTimer() {
        return timer;
    }

    // =========== Beskyttede metoder ==========

    protected int getAktivitetID() {
        return aktivitetID;
    }

    /**
     * Returnerer en streng af dette objekt
     *
     */
    public String toString() {
        // A null date is written as "null", followed by a comma and the hours.
        return new StringBuffer()
                .append(this.getDato())
                .append(",").append(this.getTimer())
                .toString();
    }

    /**
     * konstruerer et timeforbrug med given oid
     *
     */
    public TimeforbrugImplDb(int oid, Timestamp dato, float timer, AktivitetImplDb aktivitet) {
        this.oid = oid;
        if (dato == null) this.dato = null; else this.dato = (Timestamp) dato.clone();
        this.timer = timer;
        // aktivitet must not be null. Only its OID is kept, not the reference.
        this.aktivitetID = aktivitet.getOID();
    }

}
