/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, for splitting a picture
 * into nine parts: once through PictureNineActivity's grid and once through GridConfig.cutBitmap
 * directly. Both use a synthetic picture whose pixel colours encode their coordinates, so each
 * part's corners prove where it was cut from.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridLayout;

import com.hzoans.jx.app.R;
import com.taltedex.toolbox.activity.PictureNineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NineGridSplitterTest {

    /** 683 x 1366: every pixel's colour tells where it stands */
    private static Bitmap picture() {
        int[] pixels = new int[683 * 1366];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i sits at x = i % 683, y = i / 683; x goes from bit 12 up and y below, since y
            // is at most 1365, under 4096, so (5, 2) gives 0xFF005002.
            pixels[i] = 0xFF000000 | (i % 683) << 12 | i / 683;
        }
        return Bitmap.createBitmap(pixels, 683, 1366, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void pictureScreenShowsTheNineParts() throws Exception {
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity reads the picture from the EXTRA_STREAM file URI; the test polls because
        // the grid may be filled after setup returns.
        Intent intent = new Intent().putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class, intent).setup().get();
        GridLayout grid = activity.findViewById(R.id.grid);
        for (int i = 0; i < 500 && grid.getChildCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9, grid.getChildCount());
    }

    @Test
    public void partsAreCutRowByRowWithTheGapsLeftOut() {
        List<Bitmap> parts = new GridConfig().cutBitmap(picture());
        // 每格 667/2049 of the picture, gaps 24/2049: 222 x 444 parts, 8 and 16 pixels apart
        assertEquals(9, parts.size());
        for (int i = 0; i < 9; i++) {
            Bitmap part = parts.get(i);
            // Parts start 230 = 222 + 8 pixels apart across and 460 = 444 + 16 down; matching
            // corner colours show the parts are copied unscaled.
            int x = i % 3 * 230;
            int y = i / 3 * 460;
            assertEquals(222, part.getWidth());
            assertEquals(444, part.getHeight());
            assertEquals(0xFF000000 | x << 12 | y, part.getPixel(0, 0));
            assertEquals(0xFF000000 | (x + 221) << 12 | y + 443, part.getPixel(221, 443));
        }
    }
}
