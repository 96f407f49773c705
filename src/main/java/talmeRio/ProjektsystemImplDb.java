/*
 * Gives one entry point for creating, deleting and listing employees, projects and postal
 * districts. Each call fetches the matching administrator from PersistensAdministrator and
 * delegates to it. Each create method asks the administrator for a new object with the next key,
 * then adds it. The result of add is discarded, so the object is returned whether or not the
 * insert succeeded.
 */
package talmeRio;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.Medarbejder;
import syviVan.Postdistrikt;
import syviVan.Projekt;
import syviVan.Projektsystem;

public class ProjektsystemImplDb implements Projektsystem {

  private static ProjektAdministrator getProjektAdministrator() { return PersistensAdministrator.getProjektAdministrator(); }

  private static MedarbejderAdministrator getMedarbejderAdministrator() { return PersistensAdministrator.getMedarbejderAdministrator(); }

  private static PostdistriktAdministrator getPostdistriktAdministrator() { return PersistensAdministrator.getPostdistriktAdministrator(); }


    public Medarbejder opretMedarbejder(String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, Postdistrikt postdistrikt) {
      // The cast requires a postal district created by this database layer; any other Postdistrikt
      // implementation throws ClassCastException.
      MedarbejderImplDb medarbejder=getMedarbejderAdministrator().newMedarbejder(fornavn, efternavn, gade, tlf, ansatDato, (PostdistriktImplDb)postdistrikt);
      getMedarbejderAdministrator().add(medarbejder);
      return medarbejder;
    }

    public void sletMedarbejder(Medarbejder medarbejder) {
      getMedarbejderAdministrator().remove(medarbejder);
    }

    public Iterator getMedarbejderIterator() {
      return getMedarbejderAdministrator().iterator();
    }

    public Projekt opretProjekt(String betegnelse, Timestamp etableringsDato) {
      Projekt projekt=getProjektAdministrator().newProjekt(betegnelse, etableringsDato);
      // Storing the project here also puts it in the project cache, which later replace and remove
      // calls on it depend on.
      getProjektAdministrator().add(projekt);
      return projekt;
    }

    public void sletProjekt(Projekt projekt) {
      // The administrator refuses a project that is not in its cache.
      getProjektAdministrator().remove(projekt);
    }

    public Iterator getProjektIterator() {
      return getProjektAdministrator().iterator();
    }

    public Postdistrikt opretPostdistrikt(int postnr, String distrikt) {
      Postdistrikt postdistrikt=getPostdistriktAdministrator().newPostdistrikt(postnr, distrikt);
      getPostdistriktAdministrator().add(postdistrikt);
      return postdistrikt;
    }

    public void sletPostdistrikt(Postdistrikt postdistrikt) {
      getPostdistriktAdministrator().remove(postdistrikt);
    }

    public Iterator getPostdistriktIterator() {
      return getPostdistriktAdministrator().iterator();
    }

}
