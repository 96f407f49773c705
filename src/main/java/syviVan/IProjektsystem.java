package syviVan;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Entry point for creating and listing employees, projects and postal districts, typed with the
 * I-prefixed interfaces.
 */
public interface IProjektsystem {

    /**
     * Opretter en medarbejder
     *
     * @return Medarbejder
     */
    public IMedarbejder opretMedarbejder(
            String fornavn,
            String efternavn,
            String gade,
            String tlf,
            Timestamp ansatDato,
            IPostdistrikt postdistrikt);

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
    public IProjekt opretProjekt(
            String betegnelse,
            Timestamp etableringsDato);

    /**
     * Returnerer en iterator til projekterne
     *
     * @return Iterator
     */
    public Iterator getProjektIterator();

    /**
     * Opretter et postdistrikt
     *
     * @return Postdistrikt
     */
    public IPostdistrikt opretPostdistrikt(
            int postnr,
            String distrikt);

    /**
     * Returnerer en iterator til postdistrikterne
     *
     * @return Iterator
     */
    public Iterator getPostdistriktIterator();

}
