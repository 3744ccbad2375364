/*
 * Converts density-independent pixels to screen pixels using the system display metrics.
 */
package app.config;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtil {

    public static final Resources systemResources = Resources.getSystem();

    public static float dpToPixels(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, systemResources.getDisplayMetrics());
    }

    /**
     * The cast truncates toward zero, so 2.5 dp at density 1.5 gives 3.75 px and returns 3.
     */
    public static int dpToPixelsInt(float dp) {
        return (int) dpToPixels(dp);
    }
}
