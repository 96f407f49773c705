package talmeRio;

import dorranor.jdb.DBAdministrator;
import dorranor.jdb.DBObjectCacheCleaner;

/**
 * Centralt udgangspunkt for access til bl.a. administratorer.
 *
 */
class PersistensAdministrator {
  
  /**
   * One connection administrator and one cache cleaner, shared by every table administrator below.
   */
  private static DBAdministrator projektsystemDBAdm;
  private static DBObjectCacheCleaner cacheCleaner;
  
  private static ProjektAdministrator projektAdministrator ;
  private static MedarbejderAdministrator medarbejderAdministrator ;
  private static PostdistriktAdministrator postdistriktAdministrator ;
  private static AktivitetAdministrator aktivitetAdministrator;
  private static TimeforbrugAdministrator timeforbrugAdministrator;
 
  /////////////////////////////////////////////////////////////////////////////////
  // Initialisering af DBAdministrator, der sikrer korrekt opkobling til database
  // Initialisering af DBObjectCacheCleaner, der sikrer p.t. 5 min caching
  
 static {
    // Runs once when the class loads, so both objects exist before any getter or open() is called.
    projektsystemDBAdm = new DBAdministrator ("Projektsystem");
    // 300000 ms is 5 x 60 x 1000, the five minutes named above.
    cacheCleaner = new DBObjectCacheCleaner (300000L); 
  }
  
  /////////////////////////////////////////////////////////////////////////////////
  // Intialisering af Administratorer, der varetager access til de konkrete 
  // tabeller i database. Kun een forekomst af hver administrator kreeres.
  
  protected static ProjektAdministrator getProjektAdministrator() {
    // Created on first request and reused after that, so each table has exactly one administrator
    // with its own cache.
    if (projektAdministrator == null) {
      // Each administrator also gets 300000L as its minimum caching time.
      projektAdministrator = new ProjektAdministrator (projektsystemDBAdm,"QProjekt",cacheCleaner,300000L);
    }
    return (projektAdministrator);
  }

  protected static MedarbejderAdministrator getMedarbejderAdministrator() {
    if (medarbejderAdministrator==null)
      medarbejderAdministrator = new MedarbejderAdministrator (projektsystemDBAdm,"QMedarbejder",cacheCleaner,300000L);
    return medarbejderAdministrator;
  }

  protected static PostdistriktAdministrator getPostdistriktAdministrator() {
    if (postdistriktAdministrator==null)
      postdistriktAdministrator = new PostdistriktAdministrator (projektsystemDBAdm,"QPostdistrikt",cacheCleaner,300000L);
    return postdistriktAdministrator;
  }

  protected static AktivitetAdministrator getAktivitetAdministrator() {
    if (aktivitetAdministrator==null)
      aktivitetAdministrator = new AktivitetAdministrator (projektsystemDBAdm,"QAktivitet",cacheCleaner,300000L);
    return aktivitetAdministrator;
  } 

  protected static TimeforbrugAdministrator getTimeforbrugAdministrator() {
    if (timeforbrugAdministrator==null)
      timeforbrugAdministrator = new TimeforbrugAdministrator (projektsystemDBAdm,"QTimeforbrug",cacheCleaner,300000L);
    return timeforbrugAdministrator;
  }
  
  /////////////////////////////////////////////////////////////////////////////////
  // Eksponering af metoder, der varetager kommunikation med database.
  // Programel kommunikerer med databasen gennem de her eksponerede metoder
  
  protected static void open() {
    // open, commit and close all act on the one shared DBAdministrator.
    projektsystemDBAdm.open();
  }

  protected static void commit() {
    projektsystemDBAdm.commit();
  }

  protected static void close() {
    projektsystemDBAdm.close();
  }
  
}
