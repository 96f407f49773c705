package dorranor.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * En utility klasse som bruges til at formatere tekst justeret
 * i et felt af en given størrelse.
 */
public class Format 
{
	/**
	 * Metode som returnerer en string center-justeret.
 	 * 
	 * @param width	Antallet af pladser i tekstfeltet.
	 * @param decimalPlaces Antallet af decimaler.
	 * @param number Decimaltallet som skal repræsenteres.
	 *
	 * @return String repræsentation af number center-justeret i et tekstfelt med width pladser og decimalPlaces decimaler.
	 */
	public static String centerAlign(int width, int decimalPlaces, double number) 
	{
		// Rounds to decimalPlaces by scaling, rounding to a whole number and scaling back, e.g.
		// 3.14159 with 2 places gives 314.159, then 314, then 3.14.
		double val2 = number*Math.pow(10,decimalPlaces);
		val2 = Math.round(val2);
		val2 = val2/Math.pow(10,decimalPlaces);
		// convert then pads the fraction with zeros, so 3.1 with 2 places becomes "3.10".
		String res = convert(val2, decimalPlaces);
		// A text longer than width is returned whole and never cut, so the field can overflow.
		if ( width < res.length()) return res;
		else return (pad(' ', (width-res.length()+1) / 2)+res+pad(' ', (width-res.length()) / 2));
	}
		
	/**
	 * Metode som returnerer en string center-justeret.
	 * 
	 * @param width Antallet af pladser i tekstfeltet.
	 * @param number Heltallet som skal repræsenteres.
	 * 
	 * @return String repræsentation af number center-justeret i et tekstfelt med width pladser.
	 */
	public static String centerAlign(int width, long number) 
	{
		String res = convert(number);
		if ( width < res.length()) return res;
		else return (pad(' ', (width-res.length()+1) / 2)+res+pad(' ', (width-res.length()) / 2));
	}
	
	/**
	 * Metode som returnerer en string center-justeret.
	 * 
	 * @param width Antallet af pladser i tekstfeltet.
	 * @param str Strengen som skal repræsenteres.
	 * 
	 * @return str center-justeret i et tekstfelt med width pladser.
	 */
	public static String centerAlign(int width, String str) 
	{
		// A str longer than width is returned unchanged, and a null str throws
		// NullPointerException.
		if ( width < str.length()) return str;
		else return (pad(' ', (width-str.length()+1) / 2)+str+pad(' ', (width-str.length()) / 2));
	}
	
	/**
	 * Metode som returnerer en string venstre-justeret, 
	 * 
	 * @param width         Antallet af pladser i tekstfeltet.
	 * @param decimalPlaces Antallet af decimaler.
	 * @param number        Decimaltallet som skal repræsenteres.
	 *
	 * @return String repræsentation af number venstre-justeret i et tekstfelt med width pladser og decimalPlaces decimaler.
	 */
	public static String leftAlign(int width, int decimalPlaces, double number) 
	{
		double val2 = number*Math.pow(10,decimalPlaces);
		val2 = Math.round(val2);
		val2 = val2/Math.pow(10,decimalPlaces);
		String res = convert(val2, decimalPlaces);
		// Left-aligned text keeps its full length when it is wider than width.
		if ( width < res.length()) return res;
		else return res+pad(' ', (width-res.length()));
	}
	
	/**
	 * Metode som returnerer en string venstre-justeret.
	 * 
	 * @param width Antallet af pladser i tekstfeltet.
	 * @param number Heltallet som skal repræsenteres.
	 * 
	 * @return String repræsentation af number venstre-justeret i et tekstfelt med width pladser.
	 */
	public static String leftAlign(int width, long number) 
	{
		String res = convert(number);
		if ( width < res.length()) return res;
		else return res+pad(' ', (width-res.length()));
	}
	
	/**
	 * Metode som returnerer en string venstre-justeret.
	 * 
	 * @param width Antallet af pladser i tekstfeltet.
	 * @param str Strengen som skal repræsenteres.
	 * 
	 * @return str venstre-justeret i et tekstfelt med width pladser.
	 */
	public static String leftAlign(int width, String str) 
	{
		if ( width < str.length()) return str;
		else return str+pad(' ', (width-str.length()));
	}
	
	/**
	 * Metode som returnerer en string højre-justeret.
	 * 
	 * @param width         Antallet af pladser i tekstfeltet.
	 * @param decimalPlaces Antallet af decimaler.
	 * @param number        Decimaltallet som skal repræsenteres.
	 *
	 * @return String repræsentation af number højre-justeret i et tekstfelt med width pladser og decimalPlaces decimaler.
	 */
	public static String rightAlign(int width, int decimalPlaces, double number) 
	{
		double val2 = number*Math.pow(10,decimalPlaces);
		val2 = Math.round(val2);
		val2 = val2/Math.pow(10,decimalPlaces);
		String res = convert(val2, decimalPlaces);
		if ( width < res.length()) return res;
		else return pad(' ', (width-res.length()))+res;
	}

	/**
	 * Metode som returnerer en string højre-justeret.
	 * 
	 * @param width Antallet af pladser i tekstfeltet.
	 * @param number Heltallet som skal repræsenteres.
	 * 
	 * @return String repræsentation af number højre-justeret i et tekstfelt med width pladser.
	 */
	public static String rightAlign(int width, long number) 
	{
		String res = convert(number);
		// With width equal to the length the result is the same as the padding branch, since pad
		// gives "" for 0.
		if ( width <= res.length()) return res;
		else return pad(' ', (width-res.length()))+res;
	}
	
	/**
	 * Metode som returnerer en string højre-justeret.
	 * 
	 * @param width Antallet af pladser i tekstfeltet.
	 * @param str Strengen som skal repræsenteres.
	 * 
	 * @return str højre-justeret i et tekstfelt med width pladser.
	 */
	public static String rightAlign(int width, String str) 
	{
		if ( width < str.length()) return str;
		else return pad(' ', (width-str.length()))+str;
	}
	
	/** 
	 * Metode som returnerer en double som tekst med nogle antal decimaler.
	 * 
	 * @param number        Det Double-tal som skal repræsenteres som tekst.
	 * @param decimalPlaces Antallet af decimaler.
	 * 
	 * @return En streng som repræsenterer number, fyldt op med nuller
	 * til decimalPlaces decimaler.
	 */    
	private static String convert(double number, int decimalPlaces) 
	{
		int k, n;
		
		// The digits of Double.toString are written out without an exponent, so a fraction longer
		// than decimalPlaces is kept and never shortened.
		DecimalFormat plain = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
		plain.setMaximumFractionDigits(340);
		StringBuffer res = new StringBuffer(plain.format(number));
		n = res.length();
		
		for ( k = 0 ; k < n ; k++) 
			if ( res.charAt(k) == '.' ) break;
			
		// No '.' was found: a point is added and then exactly decimalPlaces zeros.
		if ( k == n ) 
		{
			res.append(".");
			n = decimalPlaces;
		} 
		else 
		{
			// n becomes the number of zeros still missing; when it is zero or negative the loop
			// below appends nothing.
			n = res.length() - k - 1;
			n = decimalPlaces - n;
		}
		
		for ( k = 0 ; k < n ; k++) 
			res.append("0");
			
		return res.toString();
	}
	
	/** 
	 * Metode som returnerer en long som tekst.
	 * 
	 * @param number Heltallet som skal repræsenteres som tekst.
	 * @return En streng som repræsenterer number.
	 */    
	private static String convert(long number) 
	{
		return ""+number;
	}
	
	/**
	 * En metode som returnerer en streng bestående af
	 * et givet tegn gentaget et antal gange.
	 * 
	 * @param c	  Et tegn som skal bruges til at udfylde.
	 * @param width Antallet af gange tegnet skal gentages.
	 * @return Strengen udfyldt med tegnene (c), eller en tom streng hvis width er mindre end 1
	 */
	private static String pad(char c, int width) 
	{
		int k;
		StringBuffer res = new StringBuffer("");
		// Callers may pass 0 or a negative count when the text fills the field; both give an empty
		// string.
		if ( width < 1 ) return "";
		for (k = 0 ; k < width ;k++) 
			res.append(c);
		return res.toString();
	}
}
