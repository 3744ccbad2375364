/*
 * Runs QrcodeActivity and DemoActivity through the same check: each toolbar must carry the help
 * menu item, and clicking the toolbar's navigation button must finish the screen.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.hzoans.jx.app.R;
import com.taltedex.toolbox.DemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QrcodeActivityTest {

    @Test
    public void theQrcodeAndDemoScreensShowTheHelpMenuAndTheToolbarBackCloses() {
        for (Class<? extends AppCompatActivity> type : List.of(QrcodeActivity.class, DemoActivity.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(type).setup().get();
            Toolbar toolbar = activity.findViewById(R.id.toolBar);
            assertNotNull(toolbar.getMenu().findItem(R.id.help));
            // The navigation button is found by type among the toolbar's children, so every
            // ImageButton child gets clicked, not only that one.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(activity.isFinishing());
        }
    }
}
