/*
 * Parser whose default converter puts a transformed string in front of the extracted URL before it
 * is resolved.
 */
package app.parser.site;

import app.strings.TextTransformer;

import app.parser.VideoParser;
import app.parser.VideoParsing;

import app.callback.ParseCallback;
import app.callback.UrlConverter;

public class PrefixParser implements VideoParser {

    public static String convertUrl(String url) {
        return TextTransformer.transform("") + url;
    }

    @Override
    public boolean parse(String data, ParseCallback callback) {
        return parseWithConverter(data, callback, PrefixParser::convertUrl);
    }

    /**
     * A converter given by the caller replaces the prefixing one, and passing null skips
     * conversion entirely.
     */
    @Override
    public boolean parseWithConverter(String data, ParseCallback callback, UrlConverter converter) {
        return VideoParsing.parseVideo(this, data, callback, converter);
    }
}
