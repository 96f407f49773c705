package talmeRio;

import java.sql.Timestamp;

import syviVan.ITimeforbrug;

/**
 * Hours spent on an activity, which it refers to by ID only.
 */
public class Timeforbrug implements ITimeforbrug {
    private int iD;
    private Timestamp dato;
    private float timer;
    private int aktivitetID;

    public Timeforbrug(int iD, Timestamp dato, float timer, int aktivitetID) {
      this.iD = iD;
      // Lav klon af Timestamp, da de opbevares i objektet. Derved undgaas "Adliaszing"
      if (dato==null) this.dato=null;
      else this.dato = (Timestamp)dato.clone();
      this.timer = timer;
      this.aktivitetID = aktivitetID;
    }

    protected int getID() { return iD; }

    public Timestamp getDato() {
      if (dato==null) return null;
      else return (Timestamp)dato.clone(); // Klon af private instansvariabel
    }

    /**
     * timer is a float, so fractional hours are allowed.
     */
    public float getTimer() { return timer; }

    protected int getAktivitetID() { return aktivitetID; }

    public String toString() { return new StringBuffer().append(getDato()).append(",").append(getTimer()).toString(); }

    /**
     * Aktivitetsobjektet skal eksistere i keden
     * @param iD int
     * @param dato Timestamp
     * @param timer float
     * @param aktivitet Aktivitet
     */
    public Timeforbrug(int iD, Timestamp dato, float timer, Aktivitet aktivitet) {
      // aktivitet must be non-null. Only its ID is stored, not a reference to the object.
      this.iD = iD;
      // Lav klon af Timestamp, da de opbevares i objektet. Derved undgaas "Adliaszing"
      if (dato==null) this.dato=null;
      else this.dato = (Timestamp)dato.clone();
      this.timer = timer;
      this.aktivitetID = aktivitet.getID();
    }

}
