/*
 * Parser that runs the shared VideoParsing pipeline with no converter, so the extracted attribute
 * value goes straight to UrlResolver.resolve.
 */
package app.parser.site;

import app.parser.VideoParser;
import app.parser.VideoParsing;

import app.callback.ParseCallback;
import app.callback.UrlConverter;

public class DefaultParser implements VideoParser {

    @Override
    public boolean parse(String data, ParseCallback callback) {
        return parseWithConverter(data, callback, null);
    }

    @Override
    public boolean parseWithConverter(String data, ParseCallback callback, UrlConverter converter) {
        return VideoParsing.parseVideo(this, data, callback, converter);
    }
}
