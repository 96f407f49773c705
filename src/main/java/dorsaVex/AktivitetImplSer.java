package dorsaVex;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import syviVan.Aktivitet;
import syviVan.Medarbejder;
import syviVan.Projekt;
import syviVan.Timeforbrug;

public class AktivitetImplSer implements Serializable, Aktivitet {
  private String betegnelse;
  private Timestamp tildeltDato;
  private Timestamp faerdigDato;
  private int tilstand;
  private Medarbejder medarbejder;
  private ProjektImplSer projekt;
  private Collection timeforbrugCollection = new Vector();

  public AktivitetImplSer (String betegnelse, Timestamp tildeltDato, Medarbejder medarbejder, ProjektImplSer projekt) {
    this.betegnelse = betegnelse;
    this.tildeltDato = tildeltDato;
    this.tilstand = TILSTAND_AKTIV;
    this.medarbejder = medarbejder;
    ((MedarbejderImplSer)this.medarbejder).connect(this);
    this.projekt = projekt;
  }

  public String getBetegnelse() {
    return betegnelse;
  }

  public Timestamp getTildeltDato() {
    if (tildeltDato == null)
      return null;
    return (Timestamp)tildeltDato.clone();
  }

  public Timestamp getFaerdigDato() {
    if (faerdigDato == null)
      return null;
    return (Timestamp)faerdigDato.clone();
  }

  public int getTilstand() {
    return tilstand;
  }

  public String toString() {
    return (new StringBuffer().append(getBetegnelse()).append(",").append(getTildeltDato()).append(",").append(getFaerdigDato())
      .append(",").append(getTilstand())).toString();
  }

  public void retStamdata(String betegnelse) {
    this.betegnelse = betegnelse;
  }

  public Timeforbrug opretTimeforbrug(Timestamp dato, float timer) {
    // Each call appends a new entry, and nothing checks for a repeated date, so two entries for
    // the same day are both kept.
    Timeforbrug timeforbrug = new TimeforbrugImplSer(dato, timer);
    timeforbrugCollection.add(timeforbrug);
    return timeforbrug;
  }

  public Iterator getTimeforbrugIterator() {
    return timeforbrugCollection.iterator();
  }

  public Medarbejder getMedarbejder() {
    return medarbejder;
  }

  public Projekt getProjekt() {
    return projekt;
  }

  public void faerdigmeld(Timestamp faerdigDato) {
    // A null argument throws NullPointerException at clone, before tilstand changes.
    this.faerdigDato = (Timestamp)faerdigDato.clone();
    tilstand = TILSTAND_FAERDIG;
  }
}
