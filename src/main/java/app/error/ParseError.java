/*
 * The two failure kinds that ParseCallback.onParseFailed reports when no video is found.
 */
package app.error;

public enum ParseError {
    /** 页面中找不到视频地址 */
    PARSE_FAILED,
    /** 视频地址没有指向任何地方 */
    RESOLVE_FAILED
}
