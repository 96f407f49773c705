package talmeRio;

import java.sql.Timestamp;
import java.util.Iterator;

import syviVan.IAktivitet;
import syviVan.IMedarbejder;
import syviVan.IPostdistrikt;

/**
 * An employee record. The postal district is held only as postnr and is resolved through
 * PostdistriktAdministrator on each getPostdistrikt call.
 */
public class Medarbejder implements IMedarbejder
{
	// Primære egenskaber
	private int iD;
	private String fornavn;
	private String efternavn;
	private String gade;
	private String tlf;
	private Timestamp ansatDato;
	private Timestamp afgaaetDato; // null betyder "ikke afgået"
	private int afgaaetAarsag;
	private int tilstand; // 0=Ansat, 1=Afgået
	private int postnr; // Peger på Postdistrikt
	
	// Database-konstruktør
	public Medarbejder(int iD, String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, Timestamp afgaaetDato, int afgaaetAarsag, int tilstand, int postnr) // Til DB-adm.
	{
		this.iD = iD;
		this.fornavn = fornavn;
		this.efternavn = efternavn;
		this.gade = gade;
		this.tlf = tlf;
		// Timestamp is mutable, so dates are copied in and out. A caller's later changes do not
		// reach the stored state.
		if (ansatDato == null)
			this.ansatDato = null;
		else
			this.ansatDato = (Timestamp)ansatDato.clone();
		if (afgaaetDato == null)
			this.afgaaetDato = null;
		else
			this.afgaaetDato = (Timestamp)afgaaetDato.clone();
		this.afgaaetAarsag = afgaaetAarsag;
		this.tilstand = tilstand;
		this.postnr = postnr;
	}
	
	protected int getID()
	{
		return iD;
	}
	public String getFornavn()
	{
		return fornavn;
	}
	public String getEfternavn()
	{
		return efternavn;
	}
	public String getGade()
	{
		return gade;
	}
	public String getTlf()
	{
		return tlf;
	}
	public Timestamp getAnsatDato()
	{
		if (ansatDato == null)
			return null;
		else
			return (Timestamp)ansatDato.clone();
	}
	public Timestamp getAfgaaetDato()
	{
		if (afgaaetDato == null)
			return null;
		else
			return (Timestamp)afgaaetDato.clone();
	}
	public int getAfgaaetAarsag()
	{
		return afgaaetAarsag;
	}
	public int getTilstand()
	{
		return tilstand;
	}
	protected int getPostnr()
	{
		return postnr;
	}
	
	public String toString()
	{
		return(
			getFornavn() + ","
			+ getEfternavn() + ","
			+ getGade() + ","
			+ getTlf() + ","
			+ getAnsatDato() + ","
			+ getAfgaaetDato() + ","
			+ getAfgaaetAarsag() + ","
			+ getTilstand()
		);
	}
	
	private static MedarbejderAdministrator getMedarbejderAdministrator()
	{
		return PersistensAdministrator.getMedarbejderAdministrator();
	}
	private static AktivitetAdministrator getAktivitetAdministrator()
	{
		return PersistensAdministrator.getAktivitetAdministrator();
	}
	private static PostdistriktAdministrator getPostdistriktAdministrator()
	{
		return PersistensAdministrator.getPostdistriktAdministrator();
	}
	//----------------------------------------------------------------------------------
	// Model-konstruktør
	public Medarbejder(int iD, String fornavn, String efternavn, String gade, String tlf, Timestamp ansatDato, IPostdistrikt postdistrikt) // Til model-kernen
	{
		// ansatDato must be non-null, since it is cloned without a check. A new employee is
		// employed (tilstand 0), with no leaving date and reason 0.
		this.iD = iD;
		this.fornavn = fornavn;
		this.efternavn = efternavn;
		this.gade = gade;
		this.tlf = tlf;
		this.ansatDato = (Timestamp)ansatDato.clone();
		tilstand = 0;
		// Without a postdistrikt, postnr is 0.
		if (postdistrikt == null)
			postnr = 0;
		else
			postnr = postdistrikt.getPostnr();
	}
	// Model-metode
	public void retStamdata(String fornavn, String efternavn, String gade, String tlf, IPostdistrikt postdistrikt)
	{
		// The fields change in memory first; replace then writes them to the row.
		this.fornavn = fornavn;
		this.efternavn = efternavn;
		this.gade = gade;
		this.tlf = tlf;
		MedarbejderAdministrator medarbejderAdm = getMedarbejderAdministrator();
		medarbejderAdm.replace(this);
	}
	protected void connect(IAktivitet aktivitet)
	{
	}
	protected void disconnect(IAktivitet aktivitet)
	{
	}
	public Iterator getAktivitetIterator()
	{
		// The administrator lists the activities for this employee on each call. Nothing is kept
		// here.
		AktivitetAdministrator aktivitetAdm = getAktivitetAdministrator();
		return aktivitetAdm.iterator(this);
	}
	public IPostdistrikt getPostdistrikt()
	{
		PostdistriktAdministrator postdistriktAdm = getPostdistriktAdministrator();
		return (IPostdistrikt)postdistriktAdm.get(postnr);
	}
	public void afgaaet(Timestamp dato, int aarsag)
	{
		// dato must be non-null. Leaving date, reason and tilstand 1 are set before replace, so a
		// single update writes them together.
		afgaaetDato = (Timestamp)dato.clone();
		afgaaetAarsag = aarsag;
		tilstand = 1;
		MedarbejderAdministrator medarbejderAdm = getMedarbejderAdministrator();
		medarbejderAdm.replace(this);
	}
}
