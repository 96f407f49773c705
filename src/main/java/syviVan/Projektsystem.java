package syviVan;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Entry point for creating and listing employees, projects and postal districts, typed with the
 * non-prefixed interfaces.
 */
public interface Projektsystem {

    /**
     * Opretter en medarbejder
     *
     * @return Medarbejder
     */
    public Medarbejder opretMedarbejder(
            String fornavn,
            String efternavn,
            String gade,
            String tlf,
            Timestamp ansatDato,
            Postdistrikt postdistrikt);

    /**
     * Returnerer en iterator til medarbejderne
     *
     * @return Iterator
     */
    public Iterator getMedarbejderIterator();

    /**
     * Opretter et projekt
     *
     * @return Projekt
     */
    public Projekt opretProjekt(
            String betegnelse,
            Timestamp etableringsDato);

    /**
     * Returnerer en iterator til projekterne
     *
     * @return Iterator
     */
    public Iterator getProjektIterator();

    /**
     * Sletter et projekt
     *
     */
    public void sletProjekt(Projekt projekt);

    /**
     * Opretter et postdistrikt
     *
     * @return Postdistrikt
     */
    public Postdistrikt opretPostdistrikt(
            int postnr,
            String distrikt);

    /**
     * Returnerer en iterator til postdistrikterne
     *
     * @return Iterator
     */
    public Iterator getPostdistriktIterator();

}
