package talmeRio;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.IAktivitet;
import syviVan.IMedarbejder;
import syviVan.IProjekt;

/**
 * <p>Title: Projekt, databaseimplementering</p>
 */
public class Projekt implements IProjekt {
     
  /**
   * Timestamp fields are cloned on the way in and out, so callers cannot change the stored dates.
   */
  private int iD;
  private String betegnelse;
  private Timestamp etableringsDato;
  private Timestamp faerdigDato;
  private int tilstand;
  
  public Projekt (int iD,
                  String betegnelse,
                  Timestamp etableringsDato,
                  Timestamp faerdigDato,
                  int tilstand) {
    this.iD = iD;
    this.betegnelse = betegnelse;
    if ( etableringsDato == null )
    	this.etableringsDato = null;
    else
        this.etableringsDato = (Timestamp) etableringsDato.clone();
    if ( faerdigDato == null )
    	this.faerdigDato = null;
    else
        this.faerdigDato = (Timestamp) faerdigDato.clone();
    this.tilstand = tilstand;
  }
  
  protected int getID() {
    return iD;
  }
  
  public String getBetegnelse() {
    return betegnelse;
  }
  
  public Timestamp getEtableringsDato() {
    if ( etableringsDato == null )
    	return null;
    else
        return (Timestamp) etableringsDato.clone();
  }
  
  public Timestamp getFaerdigDato() {
    if ( faerdigDato == null )
    	return null;
    else
        return (Timestamp) faerdigDato.clone();
  }
  
  public int getTilstand() {
    return tilstand;
  }
  
  /**
   * Omits iD. Null dates print as "null".
   */
  public String toString() {
    return ( getBetegnelse()+","+getEtableringsDato()+","+getFaerdigDato()+","+getTilstand() );
  }
  
  private static ProjektAdministrator getProjektAdministrator() {
    return PersistensAdministrator.getProjektAdministrator();
  }
  
  private static AktivitetAdministrator getAktivitetAdministrator() {
    return PersistensAdministrator.getAktivitetAdministrator();
  }
  
  /**
   * Constructor for a new project. etableringsDato must not be null, faerdigDato stays null and
   * tilstand starts at 0.
   */
  public Projekt (int iD,
                  String betegnelse,
                  Timestamp etableringsDato) {
    this.iD = iD;
    this.betegnelse = betegnelse;
    this.etableringsDato = (Timestamp) etableringsDato.clone();
    tilstand = 0;
  }
  
  public void retStamdata(String betegnelse) {
    this.betegnelse = betegnelse;
    ProjektAdministrator projektAdm = getProjektAdministrator();
    projektAdm.replace(this);
  }
  
  /**
   * faerdigDato must not be null. tilstand is set to 1 to mark the project finished before the
   * change is persisted.
   */
  public void faerdigmeld(Timestamp faerdigDato) {
    this.faerdigDato = (Timestamp) faerdigDato.clone();
    tilstand = 1;
    ProjektAdministrator projektAdm = getProjektAdministrator();
    projektAdm.replace(this);      
  }
  
  public IAktivitet opretAktivitet(String betegnelse,
                                  Timestamp tildeltDato,
                                  IMedarbejder medarbejder) {
    AktivitetAdministrator aktivitetAdm = getAktivitetAdministrator();	    
    // medarbejder must be a Medarbejder from this package, or the cast throws ClassCastException.
    Aktivitet aktivitet = aktivitetAdm.newAktivitet(betegnelse,
			    						 			tildeltDato,
			    						 			(Medarbejder)medarbejder,
			    						 			this);
    // The result of add is ignored, so the activity is returned even if it was not stored.
    aktivitetAdm.add(aktivitet);
    return aktivitet;
  }
  
  public Iterator getAktivitetIterator() { 
    AktivitetAdministrator aktivitetAdm = getAktivitetAdministrator();		
    return aktivitetAdm.iterator(this);
  }
    
}
