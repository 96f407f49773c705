/*
 * Holds one Medarbejder: name, street, phone, postdistrikt, hire and leave dates, a leave reason
 * code and a tilstand code, plus the Aktivitet objects assigned to it. That list is filled through
 * connect, which the Aktivitet constructor calls, and emptied again through disconnect. afgaaet
 * records leaving by setting date, reason and state together. retStamdata replaces the editable
 * master data in one step and leaves dates and state alone.
 */
package dorsaVex;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import syviVan.IAktivitet;
import syviVan.IMedarbejder;
import syviVan.IPostdistrikt;

public class Medarbejder implements Serializable, IMedarbejder {
  private String fornavn;
  private String efternavn;
  private String gade;
  private String tlf;
  private Timestamp ansatDato;
  private Timestamp afgaaetDato;
  private int afgaaetAarsag;
  private int tilstand;
  private IPostdistrikt postdistrikt;
  private Collection aktivitetCollection = new Vector();

  public Medarbejder (String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, IPostdistrikt postdistrikt) {
    this.fornavn = fornavn;
    this.efternavn = efternavn;
    this.gade = gade;
    this.tlf = tlf;
    // ansatDato must not be null because it is cloned; the copy means later changes to the
    // caller's object do not reach this one.
    this.ansatDato = (Timestamp)ansatDato.clone();
    this.tilstand = TILSTAND_ANSAT;
    this.postdistrikt = postdistrikt;
  }

  public String getFornavn() {
    return fornavn;
  }

  public String getEfternavn() {
    return efternavn;
  }

  public String getGade() {
    return gade;
  }

  public String getTlf() {
    return tlf;
  }

  public Timestamp getAnsatDato() {
    if (ansatDato == null)
      return null;
    return (Timestamp)ansatDato.clone();
  }

  public Timestamp getAfgaaetDato() {
    if (afgaaetDato == null)
      return null;
    return (Timestamp)afgaaetDato.clone();
  }

  public int getAfgaaetAarsag() {
    return afgaaetAarsag;
  }

  public int getTilstand() {
    return tilstand;
  }

  public String toString() {
    return (new StringBuffer().append(getFornavn()).append(",").append(getEfternavn()).append(",").append(getGade())
      .append(",").append(getTlf()).append(",").append(getAnsatDato()).append(",").append(getAfgaaetDato())
      .append(",").append(getTilstand())).toString();
  }

  public void retStamdata(String fornavn, String efternavn, String gade, String tlf, IPostdistrikt postdistrikt) {
    this.fornavn = fornavn;
    this.efternavn = efternavn;
    this.gade = gade;
    this.tlf = tlf;
    this.postdistrikt = postdistrikt;
  }

  /**
   * There is no duplicate check, so connecting the same Aktivitet twice lists it twice. disconnect
   * then removes only one entry, because Vector.remove drops the first equal element.
   */
  public void connect(IAktivitet aktivitet) {
    aktivitetCollection.add(aktivitet);
  }

  public void disconnect(IAktivitet aktivitet) {
    aktivitetCollection.remove(aktivitet);
  }

  public Iterator getAktivitetIterator() {
    return aktivitetCollection.iterator();
  }

  public IPostdistrikt getPostdistrikt() {
    return postdistrikt;
  }

  public void afgaaet(Timestamp dato, int aarsag) {
    // A null dato throws NullPointerException here, before reason and state are touched.
    this.afgaaetDato = (Timestamp)dato.clone();
    this.afgaaetAarsag = aarsag;
    tilstand = TILSTAND_AFGAAET;
  }
}
