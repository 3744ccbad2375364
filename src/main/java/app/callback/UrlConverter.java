/*
 * Rewrites an extracted URL before VideoParsing resolves it into a video address.
 */
package app.callback;

public interface UrlConverter {
    String convert(String url);
}
