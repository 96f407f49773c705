/*
 * Employee record kept in the database, holding its postal district as a bare postnr and its
 * activities outside the object, so both are looked up through the persistence administrators when
 * asked for. Dates are copied on the way in and out, so a caller changing a Timestamp it passed or
 * got cannot alter the stored one. retStamdata and afgaaet change fields first and then hand the
 * whole object to the employee administrator's replace, which writes it.
 */
package talmeRio;

import dorranor.jdb.DBObject;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.Aktivitet;
import syviVan.Medarbejder;
import syviVan.Postdistrikt;

public class MedarbejderImplDb implements Medarbejder, DBObject {
	
	private int oid;
	private String fornavn;
	private String efternavn;
	private String gade;
	private String tlf;
	private Timestamp ansatDato;
	private Timestamp afgaaetDato;
	private int afgaaetAarsag;
	private int tilstand;
	/**
	 * Holds 0 when a null postdistrikt was given to the short constructor or to retStamdata;
	 * getPostdistrikt looks up whatever number is stored here.
	 */
	private int postnr;
	
	public MedarbejderImplDb(int oid,
							String fornavn,
							String efternavn,
							String gade,
							String tlf,
							Timestamp ansatDato,
							Timestamp afgaaetDato,
							int afgaaetAarsag,
							int tilstand,
							int postnr)
	{
		this.oid = oid;
		this.fornavn = fornavn;
		this.efternavn = efternavn;
		this.gade = gade;
		this.tlf = tlf;
		// Timestamp is mutable, so the constructor keeps its own copy; a null date stays null.
		if ( ansatDato == null )
			this.ansatDato = null;
		else
			this.ansatDato = (Timestamp) ansatDato.clone();
		if ( afgaaetDato == null )
	      this.afgaaetDato = null;
		else
			this.afgaaetDato = (Timestamp) afgaaetDato.clone();
		this.afgaaetAarsag = afgaaetAarsag;
		this.tilstand = tilstand;
		this.postnr = postnr;
	}
	
	public int getOID() {
		return oid;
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
  
	/**
	 * Returns a copy, so a caller who changes the result leaves this record unchanged.
	 */
	public Timestamp getAnsatDato() {
		if ( ansatDato == null )
			return null;
		else
			return (Timestamp) ansatDato.clone();
	}
  
	public Timestamp getAfgaaetDato() {
		if ( afgaaetDato == null )
			return null;
		else
			return (Timestamp) afgaaetDato.clone();
	}
  
	public int getAfgaaetAarsag() {
		return afgaaetAarsag;
	}
  
	public int getTilstand() {
		return tilstand;
	}

	protected int getPostnr() {
		return postnr;
	}

	public String toString() {
		return ( getFornavn()+","+getEfternavn()+","+getGade()+","+getTlf()+","+getAnsatDato()+","+
			     getAfgaaetDato()+","+getAfgaaetAarsag()+","+getTilstand() );
	}
	
	private static MedarbejderAdministrator getMedarbejderAdministrator() {
    return PersistensAdministrator.getMedarbejderAdministrator();
  }
  
	private static AktivitetAdministrator getAktivitetAdministrator() {
    return PersistensAdministrator.getAktivitetAdministrator();
   }

	private static PostdistriktAdministrator getPostdistriktAdministrator() {
    return PersistensAdministrator.getPostdistriktAdministrator();
  }
	
	/**
	 * Makes a newly hired employee: tilstand starts as TILSTAND_ANSAT, while afgaaetDato stays
	 * null and afgaaetAarsag 0. ansatDato is cloned with no null check, so it must not be null.
	 */
	public MedarbejderImplDb(int oid,
							 String fornavn,
							 String efternavn,
							 String gade,
							 String tlf,
							 Timestamp ansatDato,
			             	 Postdistrikt postdistrikt)
	{
		this.oid = oid;
		this.fornavn = fornavn;
		this.efternavn = efternavn;
		this.gade = gade;
		this.tlf = tlf;
		this.ansatDato = (Timestamp) ansatDato.clone();
		tilstand = TILSTAND_ANSAT;
		if ( postdistrikt == null )
			postnr = 0;
		else
			postnr = postdistrikt.getPostnr();
	}
	
	public void retStamdata(String fornavn,
              String efternavn,
              String gade,
              String tlf,
              Postdistrikt postdistrikt)
   {
		this.fornavn = fornavn;
		this.efternavn = efternavn;
		this.gade = gade;
		this.tlf = tlf;  
		if ( postdistrikt == null )
			postnr = 0;
		else
			postnr = postdistrikt.getPostnr(); 
		// The fields are set before this call, so replace sees and writes the new values.
		getMedarbejderAdministrator().replace(this);
   }
	
	protected void connect(Aktivitet aktivitet)
	{
		// Intet at gøre ved databaseforbindelser
	}
	
	protected void disconnect(Aktivitet aktivitet)
	{
		// Intet at gøre ved databaseforbindelser
	}
	
	/**
	 * Activities are not stored on the employee; each call asks the activity administrator for a
	 * fresh iterator built from this object.
	 */
	public Iterator getAktivitetIterator() {
		return getAktivitetAdministrator().iterator(this);
	}

	/**
	 * Looked up from postnr on every call, so a district set through retStamdata is returned on
	 * the next call.
	 */
	public Postdistrikt getPostdistrikt() {
		return (Postdistrikt) getPostdistriktAdministrator().get(postnr);
	}
	
	/**
	 * Marks the employee as departed and writes the record; dato is cloned directly, so it must
	 * not be null.
	 */
	public void afgaaet(Timestamp dato, int aarsag) {
		afgaaetDato = (Timestamp) dato.clone();
		afgaaetAarsag = aarsag;
		tilstand = TILSTAND_AFGAAET;
		getMedarbejderAdministrator().replace(this);
	}

}
