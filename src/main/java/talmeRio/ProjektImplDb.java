package talmeRio;

import dorranor.jdb.DBObject;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.Aktivitet;
import syviVan.Medarbejder;
import syviVan.Projekt;

/**
 * Project backed by the database. Mutating methods change the fields first, then write through
 * ProjektAdministrator.replace.
 */
public class ProjektImplDb implements Projekt, DBObject {

  private int oid;
  private String betegnelse;
  private Timestamp etableringsDato;
  private Timestamp faerdigDato;
  private int tilstand;

  /**
   * Used when loading a row; both dates may be null.
   */
  public ProjektImplDb(int oid, String betegnelse, Timestamp etableringsDato, Timestamp faerdigDato, int tilstand) {
    this.oid=oid;
    this.betegnelse=betegnelse;
    // Lav klon af Timestamp, da de opbevares i objektet. Derved undgaas "Adliaszing"
    if (etableringsDato==null) this.etableringsDato=null;
    else this.etableringsDato=(Timestamp)etableringsDato.clone();
    if (faerdigDato==null) this.faerdigDato=null;
    else this.faerdigDato=(Timestamp)faerdigDato.clone();
    this.tilstand=tilstand;
  }

  public int getOID() { return oid; }

  public String getBetegnelse() { return betegnelse; }

  public Timestamp getEtableringsDato() {
    if (etableringsDato==null) return null;
    else return (Timestamp)etableringsDato.clone();	// Klon af private instansvariabel
  }

  public Timestamp getFaerdigDato() {
    if (faerdigDato==null) return null;
    else return (Timestamp)faerdigDato.clone();	// Klon af private instansvariabel
  }

  public int getTilstand() { return tilstand; }

  public String toString() { return new StringBuffer().append(getBetegnelse()).append(",").append(getEtableringsDato()).append(",").append(getFaerdigDato()).append(",").append(getTilstand()).toString(); }


  private static ProjektAdministrator getProjektAdministrator() { return PersistensAdministrator.getProjektAdministrator(); }

  private static AktivitetAdministrator getAktivitetAdministrator() { return PersistensAdministrator.getAktivitetAdministrator(); }


  /**
   * Objektkonstruktoer
   * @param oid int
   * @param betegnelse String
   * @param etableringsDato Timestamp
   */
  public ProjektImplDb(int oid, String betegnelse, Timestamp etableringsDato) {
    // For new projects. etableringsDato must be non-null because it is cloned without a check.
    // faerdigDato starts as null.
    this.oid=oid;
    this.betegnelse=betegnelse;
    this.etableringsDato=(Timestamp)etableringsDato.clone(); // Klon for at undgaa "Adliaszing"
    tilstand=TILSTAND_AKTIV;// Angiver aktivt/startet
  }

  /**
   * Retter projektstamdata. Tilstand,OID,etableringsdato kan ikke aendres.
   * @param betegnelse String
   */
  public void retStamdata(String betegnelse) {
    // The field changes before replace. replace returns false for an object not in the cache, and
    // the new name then stays only in memory.
    this.betegnelse=betegnelse;
    getProjektAdministrator().replace(this);
  }

  // Nedenstaaende metode "high level" - Fa'r et objekt til at styre et andet
  public void faerdigmeld(Timestamp faerdigDato) {
    // faerdigDato must be non-null here; clone is called without a check.
    this.faerdigDato=(Timestamp)faerdigDato.clone(); // Klon for at undgaa "Adliaszing"
    tilstand=TILSTAND_FAERDIG; // Angiver faerdigmeldt
    getProjektAdministrator().replace(this);
  }

  // Nedenstaaende metode "high level" - Fa'r et objekt til at styre et andet
  public Aktivitet opretAktivitet(String betegnelse, Timestamp tildeltDato, Medarbejder medarbejder) {
    AktivitetAdministrator aktivitetAdm=getAktivitetAdministrator();
    // newAktivitet creates the object and add stores it. medarbejder must be a MedarbejderImplDb
    // or the cast fails.
    AktivitetImplDb aktivitet=aktivitetAdm.newAktivitet(betegnelse, tildeltDato, (MedarbejderImplDb)medarbejder, this);
    aktivitetAdm.add(aktivitet);
    return aktivitet;
  }

  /**
   * Nedenstaaende metode "high level"
   * @return Iterator
   */
  public Iterator getAktivitetIterator() {
    // Activities are looked up through the administrator on each call, not kept in this object.
    return getAktivitetAdministrator().iterator(this);
  }

  public void sletAktivitet(Aktivitet aktivitet) {
    getAktivitetAdministrator().remove(aktivitet);
  }

}
