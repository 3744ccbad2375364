/*
 * Returns the external storage root's absolute path with a trailing separator appended.
 */
package app.config;

import android.os.Environment;

import java.io.File;

public class PathUtils {

    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
