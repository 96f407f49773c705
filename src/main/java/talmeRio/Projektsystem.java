package talmeRio;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.IMedarbejder;
import syviVan.IPostdistrikt;
import syviVan.IProjekt;
import syviVan.IProjektsystem;

/**
 * Facade over the administrators. Each call fetches them again from PersistensAdministrator, so no
 * reference is held here.
 */
public class Projektsystem implements IProjektsystem {

  private static ProjektAdministrator getProjektAdministrator() { return PersistensAdministrator.getProjektAdministrator(); }

  private static MedarbejderAdministrator getMedarbejderAdministrator() { return PersistensAdministrator.getMedarbejderAdministrator(); }

  private static PostdistriktAdministrator getPostdistriktAdministrator() { return PersistensAdministrator.getPostdistriktAdministrator(); }


  public IMedarbejder opretMedarbejder(String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, IPostdistrikt postdistrikt) {
    // postdistrikt must be a Postdistrikt instance, or the cast fails.
    Medarbejder medarbejder=getMedarbejderAdministrator().newMedarbejder(fornavn, efternavn, gade, tlf, ansatDato, (Postdistrikt)postdistrikt);
    // The result of add is ignored, so the new object is returned even if the insert failed.
    getMedarbejderAdministrator().add(medarbejder);
    return medarbejder;
  }

  public void sletMedarbejder(IMedarbejder medarbejder) {
    // The boolean from remove is dropped, so the caller cannot tell whether anything was deleted.
    getMedarbejderAdministrator().remove(medarbejder);
  }

  public Iterator getMedarbejderIterator() {
    return getMedarbejderAdministrator().iterator();
  }

  public IProjekt opretProjekt(String betegnelse, Timestamp etableringsDato) {
    // newProjekt takes a key before add runs, so a failed insert still uses up that key.
    IProjekt projekt=getProjektAdministrator().newProjekt(betegnelse, etableringsDato);
    getProjektAdministrator().add(projekt);
    return projekt;
  }

  public void sletProjekt(IProjekt projekt) {
    getProjektAdministrator().remove(projekt);
  }

  public Iterator getProjektIterator() {
    return getProjektAdministrator().iterator();
  }

  public IPostdistrikt opretPostdistrikt(int postnr, String distrikt) {
    IPostdistrikt postdistrikt=getPostdistriktAdministrator().newPostdistrikt(postnr, distrikt);
    getPostdistriktAdministrator().add(postdistrikt);
    return postdistrikt;
  }

  public void sletPostdistrikt(IPostdistrikt postdistrikt) {
    getPostdistriktAdministrator().remove(postdistrikt);
  }

  public Iterator getPostdistriktIterator() {
    return getPostdistriktAdministrator().iterator();
  }

}
