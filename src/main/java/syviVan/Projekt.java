package syviVan;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Project operations, typed with the non-prefixed interfaces. Activities are created through
 * opretAktivitet.
 */
public interface Projekt {

    /**
     * The values returned by getTilstand. They are the same numbers as the activity states.
     */
    public static final int TILSTAND_AKTIV = 0;
    public static final int TILSTAND_FAERDIG = 1;

    // =============== Forespørgsler =================

    /**
     * Returnerer projektets betegnelse
     *
     * @return String
     */
    public String getBetegnelse();

    /**
     * Returnerer projektets etableringsdato
     *
     * @return Timestamp
     */
    public Timestamp getEtableringsDato();

    /**
     * Returnerer projektets færdig dato
     *
     * @return Timestamp
     */
    public Timestamp getFaerdigDato();

    /**
     * Returnerer projektets tilstand
     *
     * @return int
     */
    public int getTilstand();

    /**
     * Returnerer projektet som en streng
     *
     * @return String
     */
    public String toString();

    // ================= Kommandoer ==================

    /**
     * Sætter stamdata for projektet
     *
     */
    public void retStamdata(String betegnelse);

    /**
     * Registrerer at projektet er færdigt
     *
     */
    public void faerdigmeld(Timestamp faerdigDato);

    /**
     * Opretter en aktivitet for projektet
     *
     * @return Aktivitet
     */
    public Aktivitet opretAktivitet(
            String betegnelse,
            Timestamp tildeltDato,
            Medarbejder medarbejder);

    /**
     * Returnerer en iterator til projektets aktiviteter
     *
     * @return Iterator
     */
    public Iterator getAktivitetIterator();

    /**
     * Sletter en aktivitet fra projektet
     *
     */
    public void sletAktivitet(Aktivitet aktivitet);

}
