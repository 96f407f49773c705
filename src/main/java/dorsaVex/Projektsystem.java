/*
 * Root of the object model: it creates and keeps each Projekt, Medarbejder and Postdistrikt made
 * through it, each in its own Vector. Serialising this one object also writes everything reachable
 * from those lists. Each opret method builds an object, appends it and returns it, and the
 * iterators list the objects in insertion order.
 */
package dorsaVex;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import syviVan.IMedarbejder;
import syviVan.IPostdistrikt;
import syviVan.IProjekt;
import syviVan.IProjektsystem;

public class Projektsystem implements Serializable, IProjektsystem {
  private Collection projektCollection = new Vector();
  private Collection medarbejderCollection = new Vector();
  private Collection postdistriktCollection = new Vector();

  public IMedarbejder opretMedarbejder(String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, IPostdistrikt postdistrikt) {
    // There is no duplicate check. A null ansatDato throws in the constructor before anything is
    // added.
    IMedarbejder medarbejder = new Medarbejder(fornavn, efternavn, gade, tlf, ansatDato, postdistrikt);
    medarbejderCollection.add(medarbejder);
    return medarbejder;
  }

  public Iterator getMedarbejderIterator() {
    return medarbejderCollection.iterator();
  }

  public IProjekt opretProjekt(String betegnelse, Timestamp etableringsDato) {
    Projekt projekt = new Projekt(betegnelse, etableringsDato);
    projektCollection.add(projekt);
    return projekt;
  }

  public Iterator getProjektIterator() {
    return projektCollection.iterator();
  }

  public IPostdistrikt opretPostdistrikt(int postnr, String distrikt) {
    IPostdistrikt postdistrikt = new Postdistrikt(postnr, distrikt);
    postdistriktCollection.add(postdistrikt);
    return postdistrikt;
  }

  public Iterator getPostdistriktIterator() {
    return postdistriktCollection.iterator();
  }
}
