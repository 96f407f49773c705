package syviVan;

/**
 * Postal district keyed by postnr. retStamdata changes only the district name, never the number.
 */
public interface IPostdistrikt {

    // ================== Forespørgsler =================

    /**
     * Returnerer postdistiktets postnr
     *
     * @return int
     */
    public int getPostnr();

    /**
     * Returnerer postdistiktets bynavn
     *
     * @return String
     */
    public String getDistrikt();

    /**
     * Returnerer postdistiktet som en streng
     *
     * @return String
     */
    public String toString();

    // ==================== Kommandoer ====================

    /**
     * Sætter postdistiktets stamdata
     *
     */
    public void retStamdata(String distrikt);

}
