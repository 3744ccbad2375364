// Stand-in: the text helper the decibel view calls, over the platform's Paint font metrics.
package util;

import android.graphics.Paint;

public class TextHelper {

    public static float measureTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
