package brivoVel;

import java.util.Iterator;
import java.util.Vector;

import syviVan.GlobalModel;
import syviVan.Medarbejder;

/**
 * <b>Formål:</b>
 * <br>Medarbejderfunktioner klassen er en samling af statisk metoder som 
 * indkapsler typiske funktioner omkring Medarbejder-objekterne
 * <p>
 * <b>Ansvar:</b>
 * <br>Søgning af medarbejder-objekter, returnere af inddelte
 * medarbejder-objekternes iteratorer
 * <p>
 * <b>Egenskab/attibud:</b>
 * <br>Klassen er uden state og udelukkende sammensat af statiske metoder.
 * <p>
 * <b>Samarbejdspartnere:</b>
 * <br>GlobalModel, Medarbejder, Iterator, Vector<p>
 */
public class MedarbejderFunktioner 
{
	/**
	 * Anvendelse: Denne metode fungerer som en søgefunktion der
	 * returner en iterator over en underinddeling af medarbejderobjekterne
	 * som indeholder alle ansatte medarbejdere. <p>
	 * Aktion: Bruger GlobalModel.getProjektsystem().getMedarbejderIterator() til at 
	 * hente en iterator over alle medarbejder objekterne i Projektsystemet
	 * som derefter iterers over.<br>
	 * Dernæst tjekkes tilstand() for hvert medarbejder for status: 0.
	 * Alle medarbejdere af tilstand(): 0 bliver tilføjet til vectoren "vectorAnsatte".
	 * Vectoren returneres derefter som en iterator af metoden.<p>
	 * Samarbejdspartnere:<br> 
	 * |- GlobalModel.getProjektsystem()<br> 
	 * |- getMedarbejderIterator()<br>
	 * |- Iterator<br>
	 * |- Vector<br>
	 * |- Medarbejder.getTilstand()<br>
	 */
	
	public static Iterator ansatteMedarbejdereIterator()
	{
		// Every element is cast to Medarbejder, so the system iterator must hold only such
		// objects.
		Iterator alleIterator = 
			GlobalModel.getProjektsystem().getMedarbejderIterator();
		// The matches are copied into a new Vector, so the returned iterator is unaffected by
		// later changes to the system's list.
		Vector vectorAnsatte = new Vector();
		while ( alleIterator.hasNext() )
		{
			Medarbejder medarb = ((Medarbejder) alleIterator.next());
			// Only tilstand 0 counts as employed; every other value is skipped.
			if ( medarb.getTilstand() == Medarbejder.TILSTAND_ANSAT )
			{
				vectorAnsatte.add(medarb);
			}
		}
		// Order follows the system iterator, and no employees gives an empty iterator, not null.
		return vectorAnsatte.iterator();
	}
}
