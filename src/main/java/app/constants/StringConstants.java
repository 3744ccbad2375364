/*
 * Holds three static string constants, each computed once during class initialization by calling
 * TextTransformer.transform.
 */
package app.constants;

import app.strings.TextTransformer;

public class StringConstants {
    public static final String decodedPrimary = TextTransformer.transform("");
    public static final String decodedSecondary = TextTransformer.transform("");
    public static final String decodedTertiary = TextTransformer.transform("");
}
