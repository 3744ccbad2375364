/*
 * Returns the parser of the first VideoPlatform, in VideoPlatforms array order, whose keyword
 * occurs in the given text, or null if none matches.
 */
package app.parser;

public class PlatformResolver {

    public PlatformResolver() {
    }

    public VideoParser findParser(String platform) {
        for (VideoPlatform p : VideoPlatforms.platforms) {
            if (matchesPlatform(platform, p)) {
                return p.getParser();
            }
        }
        return null;
    }

    public final boolean matchesPlatform(String platform, VideoPlatform p) {
        // This is a substring test, so a null platform string throws NullPointerException.
        return platform.contains(p.getKeyword());
    }
}
