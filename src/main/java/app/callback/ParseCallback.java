/*
 * Receives the result of a page parse: a resolved video URL or a ParseError.
 */
package app.callback;

import app.error.ParseError;

public interface ParseCallback {
    void onParseSuccess(String videoUrl);

    void onParseFailed(ParseError error);
}
