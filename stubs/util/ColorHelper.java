// Stand-in: the colour helper the decibel view calls, over androidx's ColorUtils.
package util;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class ColorHelper {

    public static int getContrastColor(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public static int blendColors(int from, int to, float ratio) {
        return ColorUtils.blendARGB(from, to, ratio);
    }
}
