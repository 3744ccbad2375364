/*
 * Checks TextExtractor's encode and decode: one fixed RC4 case must give an exact uppercase hex
 * string and decode back, and mixed Chinese and ASCII text must round-trip unchanged under GBK.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextExtractorTest {

    @Test
    public void encodesTheKnownRc4VectorAndDecodesItBack() throws Exception {
        // RC4 test vector: key "Key", plaintext "Plaintext"
        assertEquals("BBF316E8D940AF0AD3", TextExtractor.encode("Plaintext", "Key", "UTF-8"));
        assertEquals("Plaintext", TextExtractor.decode("BBF316E8D940AF0AD3", "Key", "UTF-8"));
    }

    @Test
    public void roundTripsTextInTheGivenCharset() throws Exception {
        String text = "时钟 RC4 加密";
        assertEquals(text, TextExtractor.decode(TextExtractor.encode(text, "密钥", "GBK"), "密钥", "GBK"));
    }
}
