/*
 * Holds one Projekt with its betegnelse, dates and tilstand code, and owns the Aktivitet objects
 * made for it. opretAktivitet is the path that builds an Aktivitet. It passes this Projekt as the
 * back reference, which makes the Aktivitet constructor connect the new object to its Medarbejder,
 * and then keeps the Aktivitet in this object's list.
 */
package dorsaVex;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import syviVan.IAktivitet;
import syviVan.IMedarbejder;
import syviVan.IProjekt;

public class Projekt implements Serializable, IProjekt {
  private int iD;
  private String betegnelse;
  private Timestamp etableringsDato;
  private Timestamp faerdigDato;
  private int tilstand;
  private Collection aktivitetCollection = new Vector();
  private Collection timeforbrugCollection = new Vector();

  public Projekt (String betegnelse, Timestamp etableringsDato) {
    this.betegnelse = betegnelse;
    // etableringsDato must not be null, since it is cloned.
    this.etableringsDato = (Timestamp)etableringsDato.clone();
    this.tilstand = TILSTAND_AKTIV;
  }

  public String getBetegnelse() {
    return betegnelse;
  }

  public Timestamp getEtableringsDato() {
    if (etableringsDato == null)
      return null;
    return (Timestamp)etableringsDato.clone();
  }

  public Timestamp getFaerdigDato() {
    if (faerdigDato == null)
      return null;
    return (Timestamp)faerdigDato.clone();
  }

  public int getTilstand() {
    return tilstand;
  }

  public String toString() {
    return (new StringBuffer().append(getBetegnelse()).append(",").append(getEtableringsDato()).append(",").append(getFaerdigDato())
      .append(",").append(getTilstand())).toString();
  }

  public void retStamdata(String betegnelse) {
    this.betegnelse = betegnelse;
  }

  public void faerdigmeld(Timestamp faerdigDato) {
    // The Timestamp is kept as passed, not copied. A null argument is accepted, so getFaerdigDato
    // returns null while the state still becomes finished.
    this.faerdigDato = faerdigDato;
    tilstand = TILSTAND_FAERDIG;
  }

  /**
   * If the Aktivitet constructor throws, for example on a Medarbejder of another class, nothing is
   * added to the list.
   */
  public IAktivitet opretAktivitet(String betegnelse, Timestamp tildeltDato, IMedarbejder medarbejder) {
    IAktivitet aktivitet = new Aktivitet(betegnelse, tildeltDato, medarbejder, this);
    aktivitetCollection.add(aktivitet);
    return aktivitet;
  }

  public Iterator getAktivitetIterator() {
    return aktivitetCollection.iterator();
  }
}
