/*
 * Ordered platform table scanned by PlatformResolver, where earlier entries win when several
 * keywords match the same input.
 */
package app.parser;

public class VideoPlatforms {

    public static final VideoPlatform[] platforms = new VideoPlatform[] {
            VideoPlatform.PRIMARY,
            VideoPlatform.SECONDARY,
            VideoPlatform.TERTIARY,
            VideoPlatform.QUATERNARY
    };

}
