/*
 * Opens a URL by starting an ACTION_VIEW intent from the activity argument; open and openLink
 * behave the same.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** 打开首页与第三页传来的链接 */
public class LinkOpener {

    public static void open(Activity activity, Context context, String url) {
        openLink(activity, context, url);
    }

    public static void openLink(Activity activity, Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With no app to handle the URI, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        activity.startActivity(intent);
    }
}
