package brivoVel;

import java.util.Iterator;

import syviVan.IAktivitet;
import syviVan.IProjekt;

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
 * <br>IProjekt, IAktivitet, Iterator<p>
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
	 * |- IProjekt.getAktivitetIterator();<br> 
	 * |- Iterator;<br>
	 * |- IAktivitet.getTilstand();<br>
	 */
	
	public static IAktivitet firstAktiveAktivitet(IProjekt projekt)
	{
		// A null projekt throws NullPointerException here.
		Iterator aktivitetIterator = projekt.getAktivitetIterator();
		IAktivitet aktivAktivitet = null;
		
		// The test on aktivAktivitet stops the loop at the first match, so later activities are
		// never read.
		while ( aktivitetIterator.hasNext() && aktivAktivitet == null )
		{
			IAktivitet aktivitet = (IAktivitet) aktivitetIterator.next();
			// Only tilstand 0 counts as active.
			if ( aktivitet.getTilstand() == 0 )
				aktivAktivitet = aktivitet;
		}
		// null when the project has no activities or none with tilstand 0.
		return aktivAktivitet;
	}		
}
