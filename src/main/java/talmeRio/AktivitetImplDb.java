/*
 * Holds one activity's own fields and keeps its employee and project only as integer IDs. Those
 * IDs are turned into objects on demand through the administrators that PersistensAdministrator
 * supplies. The database constructor copies the row's values as given, while the model constructor
 * creates a new activity that is always active. Changing methods update the fields first and then
 * call replace on the activity administrator, so the new state is written through.
 * opretTimeforbrug and getTimeforbrugIterator hand this object to the time-usage administrator,
 * which ties records to the activity.
 */
package talmeRio;

import dorranor.jdb.DBObject;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.Aktivitet;
import syviVan.Medarbejder;
import syviVan.Projekt;
import syviVan.Timeforbrug;

public class AktivitetImplDb implements Aktivitet, DBObject
{
	// Primære egenskaber
	private int oid; // Object Identifier
	private String betegnelse;
	private Timestamp tildeltDato;
	private Timestamp faerdigDato; // null betyder "ikke færdig"
	private int tilstand; // 0=Aktiv, 1=Færdig
	/**
	 * Only the key is kept, so loading an activity does not load its employee; getMedarbejder
	 * looks the employee up on every call.
	 */
	private int medarbejderID; // Peger på Medarbejder
	private int projektID; // Peger på Projekt
	
	// Database-konstruktør
	public AktivitetImplDb(int oid, String betegnelse, Timestamp tildeltDato, Timestamp faerdigDato, int tilstand, int medarbejderID, int projektID) // Til DB-adm.
	{
		this.oid = oid;
		this.betegnelse = betegnelse;
		// Timestamp is mutable, so a copy is stored and later changes to the caller's object
		// cannot alter this activity.
		if (tildeltDato == null)
			this.tildeltDato = null;
		else
			this.tildeltDato = (Timestamp)tildeltDato.clone();
		if (faerdigDato == null)
			this.faerdigDato = null;
		else
			this.faerdigDato = (Timestamp)faerdigDato.clone();
		this.tilstand = tilstand;
		this.medarbejderID = medarbejderID;
		this.projektID = projektID;
	}
	
	public int getOID()
	{
		return oid;
	}
	public String getBetegnelse()
	{
		return betegnelse;
	}
	/**
	 * Returns a copy, so callers cannot change the stored date through the returned object.
	 */
	public Timestamp getTildeltDato()
	{
		if (tildeltDato == null)
			return null;
		else
			return (Timestamp)tildeltDato.clone();
	}
	public Timestamp getFaerdigDato()
	{
		if (faerdigDato == null)
			return null;
		else
			return (Timestamp)faerdigDato.clone();
	}
	public int getTilstand()
	{
		return tilstand;
	}
	protected int getMedarbejderID()
	{
		return medarbejderID;
	}
	protected int getProjektID()
	{
		return projektID;
	}
	
	/**
	 * Goes through the getters, so a missing date prints as "null"; the oid and the two foreign
	 * keys are left out.
	 */
	public String toString()
	{
		return(
			getBetegnelse() + ","
			+ getTildeltDato() + ","
			+ getFaerdigDato() + ","
			+ getTilstand()
		);
	}
	
	/**
	 * Each helper fetches its administrator from PersistensAdministrator on every call instead of
	 * keeping it in a field.
	 */
	private static MedarbejderAdministrator getMedarbejderAdministrator()
	{
		return PersistensAdministrator.getMedarbejderAdministrator();
	}
	private static ProjektAdministrator getProjektAdministrator()
	{
		return PersistensAdministrator.getProjektAdministrator();
	}
	private static AktivitetAdministrator getAktivitetAdministrator()
	{
		return PersistensAdministrator.getAktivitetAdministrator();
	}
	private static TimeforbrugAdministrator getTimeforbrugAdministrator()
	{
		return PersistensAdministrator.getTimeforbrugAdministrator();
	}
	
	//----------------------------------------------------------------------------------
	
	// Model-konstruktør
	public AktivitetImplDb(int oid, String betegnelse, Timestamp tildeltDato, MedarbejderImplDb medarbejder, ProjektImplDb projekt) // Til model-kernen
	{
		this.oid = oid;
		this.betegnelse = betegnelse;
		this.tildeltDato = tildeltDato;
		// A new activity has no finish date, so faerdigDato keeps its default null.
		tilstand = TILSTAND_AKTIV;
		// A null employee or project throws NullPointerException here, before the object is
		// usable.
		this.medarbejderID = medarbejder.getOID();
		this.projektID = projekt.getOID();
	}
	
	// Model-metode
	public void retStamdata(String betegnelse)
	{
		this.betegnelse = betegnelse;
		// The field is set before replace, because replace writes the object's current values.
		getAktivitetAdministrator().replace(this);
	}
	public Timeforbrug opretTimeforbrug(Timestamp dato, float timer)
	{
		TimeforbrugAdministrator timeforbrugAdm = getTimeforbrugAdministrator();
		// The administrator builds the record with this activity as its owner, and add then stores
		// it; the same instance is returned to the caller.
		Timeforbrug timeforbrug = timeforbrugAdm.newTimeforbrug(dato, timer, this);
		timeforbrugAdm.add(timeforbrug);
		return timeforbrug;
	}
	public Iterator getTimeforbrugIterator()
	{
		return getTimeforbrugAdministrator().iterator(this);
	}
	public Medarbejder getMedarbejder()
	{
		// get returns Object, hence the cast; as contains in the employee administrator shows, get
		// yields null for an unknown ID.
		return (Medarbejder)getMedarbejderAdministrator().get(medarbejderID);
	}
	public Projekt getProjekt()
	{
		return (Projekt)getProjektAdministrator().get(projektID);
	}
	public void faerdigmeld(Timestamp faerdigDato)
	{
		// Cloning first means a null argument throws NullPointerException before tilstand changes
		// or anything is written.
		this.faerdigDato = (Timestamp)faerdigDato.clone();
		tilstand = TILSTAND_FAERDIG;
		getAktivitetAdministrator().replace(this);
	}
}
