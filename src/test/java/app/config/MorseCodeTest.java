/*
 * Plain JUnit tests for MorseCode: characters with no table entry round-trip as their binary code
 * point, and null input is rejected in both directions.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MorseCodeTest {

    @Test
    public void charactersWithoutATableEntryGoAsTheirBinaryCodePointAndComeBack() {
        MorseCode morse = new MorseCode();
        // 中 is U+4E2D, binary 100111000101101: dash for 1, dot for 0, and a slash ends each
        // character.
        assertEquals("-..---...-.--.-/-.....-.-.--../", morse.encode("中€"));
        assertEquals("中€", morse.decode("-..---...-.--.-/-.....-.-.--../"));
        assertEquals("中", new MorseCode('o', 'x', ' ').decode(new MorseCode('o', 'x', ' ').encode("中")));
    }

    @Test
    public void nullTextIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new MorseCode().encode(null));
        assertThrows(IllegalArgumentException.class, () -> new MorseCode().decode(null));
    }
}
