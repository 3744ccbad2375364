/*
 * Turns text into uppercase hex and back with an RC4 keystream derived from the key. RC4 XORs data
 * with the keystream, so the same rc4 routine serves both directions, and decode only has to turn
 * the hex back into bytes first. Text and key must use the same charset both ways.
 */
package app.config;

import java.io.UnsupportedEncodingException;

/** RC4 加解密：密文以十六进制文本表示 */
public class TextExtractor {

    public static String encode(String text, String key, String charset) throws UnsupportedEncodingException {
        byte[] data = rc4(text.getBytes(charset), key.getBytes(charset));
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Each byte becomes two hex digits, high nibble first; the mask drops sign extension,
            // so byte -1 gives 15 and 15, which is "ff" and then "FF".
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString().toUpperCase();
    }

    public static String decode(String hex, String key, String charset) throws UnsupportedEncodingException {
        // An odd-length string loses its last digit, because length / 2 rounds down.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(rc4(data, key.getBytes(charset)), charset);
    }

    private static byte[] rc4(byte[] data, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
