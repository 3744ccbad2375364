// Stand-in for the cipher the code names (not served): the config text as the game's file stores it, in Base64
// (the platform's codec).
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class CipherUtils {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
