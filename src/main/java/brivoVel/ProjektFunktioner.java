package brivoVel;

import java.util.Iterator;

import syviVan.Aktivitet;
import syviVan.Projekt;

/**
 * <b>Formål:</b>
 * <br>ProjektFunktioner er en samling af statisk metoder som 
 * indkapsler typiske funktioner omkring Projekt-objekterne
 * <p>
 * <b>Ansvar:</b>
 * <br>Søgninger i projekt-objekter (første aktive aktivitet)
 * <p>
 * <b>Egenskab/attibud:</b>
 * <br>Klassen er uden state og udelukkende sammensat af statiske metoder.
 * <p>
 * <b>Samarbejdspartnere:</b>
 * <br>Projekt, Aktivitet, Iterator<p>
 */
public class ProjektFunktioner 
{	
	/**
	 * Anvendelse: Denne metode returnerer den første aktive aktivitet
	 * fra et projekt.<BR><BR>
	 * Aktion: Bruger projekt.getAktivitetIterator() til at 
	 * hente en iterator over projektets aktivitetsobjekter
	 * som derefter iterers over.<br>
	 * Dernæst tjekkes tilstandsstatus for hvert aktivitetsobjekt i projektet igennem:<br>
	 * while-løkken itererer over aktiviteterne sålænge der er flere tilbage og
	 * indtil der er fundet en aktivitet med tilstand 0.
	 * Funktionen returnerer den første aktive aktivitet, eller null hvis der ingen findes.<p>
	 * Samarbejdspartnere:<br> 
	 * |- Projekt.getAktivitetIterator();<br> 
	 * |- Iterator;<br>
	 * |- Aktivitet.getTilstand();<br>
	 */
	
	public static Aktivitet firstAktiveAktivitet(Projekt projekt)
	{
		// A null projekt throws NullPointerException here.
		Iterator aktivitetIterator = projekt.getAktivitetIterator();
		Aktivitet aktivAktivitet = null;
		
		// The test on aktivAktivitet stops the loop at the first match, so later activities are
		// never read.
		while ( aktivitetIterator.hasNext() && aktivAktivitet == null )
		{
			Aktivitet aktivitet = (Aktivitet) aktivitetIterator.next();
			// Only tilstand 0 counts as active.
			if ( aktivitet.getTilstand() == Aktivitet.TILSTAND_AKTIV )
				aktivAktivitet = aktivitet;
		}
		// null when the project has no activities or none with tilstand 0.
		return aktivAktivitet;
	}		
}
