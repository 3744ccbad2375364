/*
 * Runs MainHomeActivity under Robolectric and follows its start-up verification. After setup it
 * reads the value stored in the static shared preferences, then drains the main looper so the
 * failure dialog appears. The dialog's positive button must finish the activity without starting
 * any other screen.
 */
package com.taltedex.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    @Test
    public void aFailedVerificationShowsTheDialogWhoseButtonClosesTheScreenAndNothingPasses() {
        MainHomeActivity activity = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // name, edition and key go under the one hidden key: the (empty) key is stored last
        assertEquals("", MainHomeActivity.sp.getString("", null));

        // The dialog is read only after queued main-thread work has run, so a dialog shown from a
        // posted task is also caught.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        // A null result means no Intent was sent to open a further screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
