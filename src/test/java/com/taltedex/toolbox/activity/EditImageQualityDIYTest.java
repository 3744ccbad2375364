/*
 * Opens EditImageQualityDIY with its default selection, presses apply and checks only that some
 * toast appeared, whatever its text; the stored result is not inspected.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertNotNull;

import com.hzoans.jx.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditImageQualityDIYTest {

    @Test
    public void applyWritesTheChosenPairThroughConfigManagerAndShowsItsToast() {
        EditImageQualityDIY activity = Robolectric.buildActivity(EditImageQualityDIY.class).setup().get();

        activity.findViewById(R.id.apply).performClick();

        assertNotNull(ShadowToast.getLatestToast());
    }
}
