package syviVan;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Operations on an activity. Redeclaring toString adds no requirement, since every object already
 * has it.
 */
public interface Aktivitet {

    /**
     * The tilstand values returned by getTilstand. An activity is either active or finished.
     */
    public static final int TILSTAND_AKTIV = 0;
    public static final int TILSTAND_FAERDIG = 1;

    // ================= Forespørgsler ===================

    /**
     * Returnerer aktivitetens betegnelse
     *
     * @return String
     */
    public String getBetegnelse();

    /**
     * Returnerer aktivitetens tildelte dato
     *
     * @return Timestamp
     */
    public Timestamp getTildeltDato();

    /**
     * Returnerer aktivitetens færdig dato
     *
     * @return Timestamp
     */
    public Timestamp getFaerdigDato();

    /**
     * Returnerer aktivitetens tilstand
     *
     * @return int
     */
    public int getTilstand();

    /**
     * Returnerer aktiviteten som en streng
     *
     * @return String
     */
    public String toString();

    // ================ Kommandoer ====================

    /**
     * Sætter aktivitetens betegnelse
     *
     */
    public void retStamdata(String betegnelse);

    /**
     * Opretter et timeforbrug for aktiviteten
     *
     * @return Timeforbrug
     */
    public Timeforbrug opretTimeforbrug(Timestamp dato, float timer);

    /**
     * Returnerer en iterator til aktivitetens timeforbrug
     *
     * @return Iterator
     */
    public Iterator getTimeforbrugIterator();

    /**
     * Returnerer referencen til aktivitetens medarbejder
     *
     * @return Medarbejder
     */
    public Medarbejder getMedarbejder();

    /**
     * Returnerer referencen til aktivitetens projekt
     *
     * @return Projekt
     */
    public Projekt getProjekt();

    /**
     * Registrerer at aktiviteten er færdig
     *
     */
    public void faerdigmeld(Timestamp faerdigDato);

}
