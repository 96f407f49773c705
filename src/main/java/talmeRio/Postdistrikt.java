/*
 * Plain postal district value of a number and a name. retStamdata also renames the stored district
 * with the same number, whose own retStamdata writes the change.
 */
package talmeRio;

import syviVan.IPostdistrikt;

public class Postdistrikt implements IPostdistrikt {
	
	private int postnr;
	private String distrikt;
	
	public Postdistrikt(int postnr, String distrikt) {
		this.postnr = postnr;
		this.distrikt = distrikt;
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
	
  /**
   * The name is changed locally, then on the stored district with the same postnr, which writes it.
   */
  public void retStamdata(String distrikt) {
  	this.distrikt = distrikt;
  	// When no stored district has this postnr, get yields null and only this local name changes.
  	PostdistriktImplDb postdistrikt = (PostdistriktImplDb) getPostdistriktAdministrator().get(postnr);
  	if (postdistrikt != null)
  		postdistrikt.retStamdata(distrikt);
  }
}
