package dorsaVex;

import java.io.Serializable;
import java.sql.Timestamp;

import syviVan.Timeforbrug;

/**
 * Hours spent on an activity, held in that activity's collection. The date is copied in and out.
 */
public class TimeforbrugImplSer implements Serializable, Timeforbrug {
  private Timestamp dato;
  private float timer;

  public TimeforbrugImplSer(Timestamp dato, float timer) {
    if (dato != null)
      this.dato = (Timestamp)dato.clone();
    this.timer = timer;
  }

  public Timestamp getDato() {
    if (dato == null)
      return null;
    return (Timestamp)dato.clone();
  }

  public float getTimer() {
    return timer;
  }

  public String toString() {
    return (new StringBuffer().append(getDato()).append(",").append(getTimer())).toString();
  }
}
