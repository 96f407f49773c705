/*
 * Tests Format's padding of text and numbers to a field width, with a set count of decimals where
 * one is given.
 */
package dorranor.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FormatTest {

	@Test
	void talOgTekstJusteresIFeltet() {
		assertEquals("ab    ", Format.leftAlign(6, "ab"));
		assertEquals("    42", Format.rightAlign(6, 42));
		assertEquals("  3.14", Format.rightAlign(6, 2, 3.14159));
		assertEquals("3.10  ", Format.leftAlign(6, 2, 3.1));
		assertEquals("  7.000  ", Format.centerAlign(9, 3, 7));
		// Three spaces of padding split as two before and one after, so odd padding leans left.
		assertEquals("  42 ", Format.centerAlign(5, 42L));
	}

	@Test
	void tekstBredereEndFeltetReturneresHel() {
		assertEquals("abcdef", Format.centerAlign(3, "abcdef"));
		assertEquals("123456", Format.leftAlign(3, 123456));
		assertEquals("1.50", Format.rightAlign(2, 2, 1.5));
	}

	@Test
	void storeOgSmaaTalSkrivesUdenEksponent() {
		// Double.toString would give 1.23456789E7 here and 1.0E-4 below.
		assertEquals("   12345678.90", Format.rightAlign(14, 2, 12345678.9));
		assertEquals("0.0001  ", Format.leftAlign(8, 4, 0.0001));
	}
}
