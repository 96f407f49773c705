/*
 * Postal district stored in the database table, with postnr serving as its key. retStamdata
 * changes the name in memory, then asks the district administrator to write it with replace.
 */
package talmeRio;

import dorranor.jdb.DBObject;

import syviVan.Postdistrikt;

public class PostdistriktImplDb implements Postdistrikt, DBObject {
	
	private int postnr;
	private String distrikt;
	
	public PostdistriktImplDb(int postnr, String distrikt) {
		this.postnr = postnr;
		this.distrikt = distrikt;
	}
	
	/**
	 * The object id is the postnr itself, so the id and the table's key are the same number.
	 */
	public int getOID() {
		return postnr;
	}

	public int getPostnr() {
		return postnr;
	}
	
	public String getDistrikt() {
		return distrikt;
	}
	
	public String toString() {
		return ( getPostnr()+","+getDistrikt() );
	}

	private static PostdistriktAdministrator getPostdistriktAdministrator() {
  	return PersistensAdministrator.getPostdistriktAdministrator();
  }
	
  public void retStamdata(String distrikt) {
  	this.distrikt = distrikt;
  	getPostdistriktAdministrator().replace(this);
  }
}
