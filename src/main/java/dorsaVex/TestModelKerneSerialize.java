/*
 * Seeds the model with two postal districts, two employees, two projects holding three activities,
 * and one hours entry, all made through the Projektsystem factory methods and the projects' and
 * activity's own create methods.
 */
package dorsaVex;

import java.sql.Timestamp;
import java.util.Date;

import syviVan.Aktivitet;
import syviVan.GlobalModel;
import syviVan.Medarbejder;
import syviVan.Postdistrikt;
import syviVan.Projekt;
import syviVan.Projektsystem;

/**
 * Danner en lille testmodel gennem GlobalModel, når projektsystemet endnu intet projekt har.
 */
public class TestModelKerneSerialize {
  public static void danTestModel() {
    Projektsystem projektsystem = GlobalModel.getProjektsystem();
    // En senere start beholder det, som brugeren har indtastet
    if (projektsystem.getProjektIterator().hasNext())
      return;
    // One timestamp serves as every date, so all seeded objects share the same moment.
    Timestamp nu = new Timestamp(new Date().getTime());
    Postdistrikt oesterbro = projektsystem.opretPostdistrikt(2100, "København Ø");
    Postdistrikt aarhus = projektsystem.opretPostdistrikt(8000, "Aarhus C");
    // Jens is tied to district 2100 and Mette to 8000; the panel tests select Jens and expect
    // postnr 2100.
    Medarbejder jens = projektsystem.opretMedarbejder("Jens", "Hansen", "Østerbrogade 10", "35351010", nu, oesterbro);
    Medarbejder mette = projektsystem.opretMedarbejder("Mette", "Larsen", "Søndergade 5", "86861212", nu, aarhus);
    Projekt lager = projektsystem.opretProjekt("Nyt lagersystem", nu);
    Projekt hjemmeside = projektsystem.opretProjekt("Ny hjemmeside", nu);
    // Only this activity is kept in a variable because it alone gets hours, 7.5 of them.
    Aktivitet analyse = lager.opretAktivitet("Analyse", nu, jens);
    lager.opretAktivitet("Programmering", nu, mette);
    hjemmeside.opretAktivitet("Design", nu, mette);
    analyse.opretTimeforbrug(nu, 7.5f);
  }
}
