package syviVan;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Same operations as Aktivitet, typed with the I-prefixed interfaces. Its constants hold the same
 * values as Aktivitet's.
 */
public interface IAktivitet {

    /**
     * getTilstand returns one of these two values. They match Aktivitet.TILSTAND_AKTIV and
     * TILSTAND_FAERDIG numerically.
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
    public ITimeforbrug opretTimeforbrug(Timestamp dato, float timer);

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
    public IMedarbejder getMedarbejder();

    /**
     * Returnerer referencen til aktivitetens projekt
     *
     * @return Projekt
     */
    public IProjekt getProjekt();

    /**
     * Registrerer at aktiviteten er færdig
     *
     */
    public void faerdigmeld(Timestamp faerdigDato);

}
