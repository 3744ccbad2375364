/*
 * Extracts a video URL from page data; both methods report through the callback and return whether
 * they succeeded.
 */
package app.parser;

import app.callback.ParseCallback;
import app.callback.UrlConverter;

public interface VideoParser {
    boolean parse(String data, ParseCallback callback);

    boolean parseWithConverter(String data, ParseCallback callback, UrlConverter converter);
}
