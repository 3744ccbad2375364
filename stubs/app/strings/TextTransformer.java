// Stand-in: the app hides its own texts behind this class. The texts stay hidden: each call returns its argument unchanged.
package app.strings;

public class TextTransformer {

    public static String transform(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
