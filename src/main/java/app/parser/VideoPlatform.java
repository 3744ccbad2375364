/*
 * Links each platform to a keyword and one parser instance. Enum constants are created once, so
 * every lookup for a platform gets the same parser object, and any state that parser keeps is
 * shared across requests.
 */
package app.parser;

import app.parser.site.DefaultParser;
import app.parser.site.PrefixParser;
import app.parser.site.PrefixUrlParser;
import app.parser.site.ReplacingParser;

/** 四个短视频平台：分享地址中含有的关键词，以及解析该平台页面的解析器 */
public enum VideoPlatform {
    PRIMARY("alpha", new DefaultParser()),
    SECONDARY("beta", new PrefixParser()),
    TERTIARY("gamma", new PrefixUrlParser()),
    QUATERNARY("delta", new ReplacingParser());

    private final String keyword;
    private final VideoParser parser;

    VideoPlatform(String keyword, VideoParser parser) {
        this.keyword = keyword;
        this.parser = parser;
    }

    public String getKeyword() {
        return keyword;
    }

    public VideoParser getParser() {
        return parser;
    }
}
