/*
 * Holds a postnr and a distrikt name. retStamdata changes only the name, so postnr stays as set in
 * the constructor. toString joins the two with a comma, as "8000,<distrikt>".
 */
package dorsaVex;

import java.io.Serializable;

import syviVan.Postdistrikt;

public class PostdistriktImplSer implements Serializable, Postdistrikt {
  private int postnr;
  private String distrikt;

  public PostdistriktImplSer(int postnr, String distrikt) {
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
    return (new StringBuffer().append(getPostnr()).append(",").append(getDistrikt())).toString();
  }

  public void retStamdata(String distrikt) {
    this.distrikt = distrikt;
  }
}
