package syviVan;

import java.sql.Timestamp;

/**
 * A time entry is read-only through this interface. It is created through
 * Aktivitet.opretTimeforbrug.
 */
public interface Timeforbrug {

    // =============== Forespørgsler =============

    /**
     * Returnerer timeforbruget datoen
     *
     * @return Timestamp
     */
    public Timestamp getDato();

    /**
     * Returnerer timeforbruget timer
     *
     * @return float
     */
    public float getTimer();

    /**
     * Returnerer timeforbruget som en streng
     *
     * @return String
     */
    public String toString();

}
