/*
 * Parser whose default converter replaces every occurrence of one transformed string with another
 * in the extracted URL before it is resolved.
 */
package app.parser.site;

import app.strings.TextTransformer;

import app.parser.VideoParser;
import app.parser.VideoParsing;

import app.callback.ParseCallback;
import app.callback.UrlConverter;

public class ReplacingParser implements VideoParser {

    public static String convertUrl(String url) {
        return url.replace(TextTransformer.transform(""), TextTransformer.transform(""));
    }

    @Override
    public boolean parse(String data, ParseCallback callback) {
        return parseWithConverter(data, callback, ReplacingParser::convertUrl);
    }

    /**
     * The converter passed here is used as given, so convertUrl runs only when the call comes
     * through parse.
     */
    @Override
    public boolean parseWithConverter(String data, ParseCallback callback, UrlConverter converter) {
        return VideoParsing.parseVideo(this, data, callback, converter);
    }
}
