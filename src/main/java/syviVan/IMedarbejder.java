package syviVan;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Operations on an employee, typed with the I-prefixed interfaces. It carries the same constants
 * as Medarbejder.
 */
public interface IMedarbejder {

    /**
     * The values returned by getTilstand. ANSAT and FYRET are both 0, so a tilstand must never be
     * compared with an aarsag constant.
     */
    public static final int TILSTAND_ANSAT = 0;
    public static final int TILSTAND_AFGAAET = 1;
    /**
     * Values for the aarsag passed to afgaaet and returned by getAfgaaetAarsag. They form a
     * separate set from the tilstand values.
     */
    public static final int AFGAAET_AARSAG_FYRET = 0;
    public static final int AFGAAET_AARSAG_SAGTOP = 1;

    // ================ Forespørgsler =============

    /**
     * Returnerer medarbejderens fornavn
     *
     * @return String
     */
    public String getFornavn();

    /**
     * Returnerer medarbejderens efternavn
     *
     * @return String
     */
    public String getEfternavn();

    /**
     * Returnerer medarbejderens gade
     *
     * @return String
     */
    public String getGade();

    /**
     * Returnerer medarbejderens tlf
     *
     * @return String
     */
    public String getTlf();

    /**
     * Returnerer medarbejderens ansatdato
     *
     * @return Timestamp
     */
    public Timestamp getAnsatDato();

    /**
     * Returnerer medarbejderens afgaaetdato
     *
     * @return Timestamp
     */
    public Timestamp getAfgaaetDato();

    /**
     * Returnerer medarbejderens afgaaetaarsag
     *
     * @return int
     */
    public int getAfgaaetAarsag();

    /**
     * Returnerer medarbejderens tilstand
     *
     * @return int
     */
    public int getTilstand();

    /**
     * Returnerer medarbejderen som en streng
     *
     * @return String
     */
    public String toString();

    // ============ Kommandoer ==================

    /**
     * Sætter medarbejderens stamdata
     *
     */
    public void retStamdata(String fornavn, String efternavn, String gade, String tlf, IPostdistrikt postdistrikt);

    /**
     * Returnerer en iterator til medarbejderens aktiviteter
     *
     * @return Iterator
     */
    public Iterator getAktivitetIterator();

    /**
     * Returnerer referencen til medarbejderens postdistrikt
     *
     * @return Postdistrikt
     */
    public IPostdistrikt getPostdistrikt();

    /**
     * Registrerer at medarbejderen er gået af
     *
     */
    public void afgaaet(Timestamp afgaaetDato, int aarsag);
}
