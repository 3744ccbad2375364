/*
 * Shared pipeline behind the parsers. It parses the HTML and reads one attribute from the elements
 * chosen by a transformed CSS query. The value is then optionally converted and resolved into a
 * video URL. Each failing stage reports a ParseError and returns false, and the callback may be
 * null.
 */
package app.parser;

import android.text.TextUtils;

import app.strings.TextTransformer;

import app.callback.ParseCallback;
import app.callback.UrlConverter;

import app.error.ParseError;

import app.config.UrlResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class VideoParsing {

    /** 从页面中解析视频地址，并通过回调返回结果 */
    public static boolean parseVideo(VideoParser parser, String data, ParseCallback callback, UrlConverter converter) {
        Document document = Jsoup.parse(data);
        if (document == null) {
            if (callback != null) {
                callback.onParseFailed(ParseError.PARSE_FAILED);
            }
            return false;
        }

        String jsonText =
            document.select(TextTransformer.transform("BQENHQY=")).attr(TextTransformer.transform("ABoK"));
        if (TextUtils.isEmpty(jsonText)) {
            if (callback != null) {
                callback.onParseFailed(ParseError.PARSE_FAILED);
            }
            return false;
        }
        String url = jsonText;
        if (converter != null) {
            url = converter.convert(url);
        }
        String videoUrl = UrlResolver.resolve(url);

        // An empty result from resolve is reported as RESOLVE_FAILED, separate from the
        // PARSE_FAILED used for a missing attribute.
        if (TextUtils.isEmpty(videoUrl)) {
            if (callback != null) {
                callback.onParseFailed(ParseError.RESOLVE_FAILED);
            }
            return false;
        }

        if (callback != null) {
            callback.onParseSuccess(videoUrl);
        }
        return true;
    }
}
