/*
 * Tests the sound-level meter screen and its dial view. Without the permission, a dialog offers
 * either a request or an exit. The second test grants a permission before setup and uses the
 * SteadySound shadow so the pointer settles at a known angle. The last test drives
 * CompassServantView directly to check clamping at the end of the dial, and that a reading
 * arriving mid-animation becomes the final position.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import com.hzoans.jx.app.R;
import com.taltedex.toolbox.widget.CompassServantView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CompassServantActivityTest {

    /** The host's microphone hears a steady sound of amplitude 1000. */
    @Implements(MediaRecorder.class)
    public static class SteadySound extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 1000;
        }
    }

    @Test
    public void withoutThePermissionTheDialogAsksForItOrCloses() {
        CompassServantActivity activity = Robolectric.buildActivity(CompassServantActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // button1 is the dialog's positive button: pressing it must dismiss the dialog and launch
        // the system permission request, which Robolectric records as an activity started for a
        // result.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        CompassServantActivity other = Robolectric.buildActivity(CompassServantActivity.class).setup().get();
        // button2 is the negative button; on a fresh instance it must finish that activity.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(other.isFinishing());
    }

    @Test
    @Config(shadows = SteadySound.class)
    public void withThePermissionThePointerFollowsTheRecordedVolume() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        CompassServantActivity activity = Robolectric.buildActivity(CompassServantActivity.class).setup().get();
        // Passes when no dialog was ever shown or when the latest one is already closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Three seconds of looper time let the recorder polling and the pointer animation settle.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        CompassServantView view = activity.findViewById(R.id.compassServant);
        // 20 log10(1000) = 60 dB, 60 of the 119 ticks of the 280 degree dial
        assertEquals(280f * 60 / 119, view.currentDegree, 0.01f);
    }

    @Test
    public void thePointerStopsAtTheEndOfTheDialAndEndsAtTheLatestReading() {
        CompassServantView view = new CompassServantView(RuntimeEnvironment.getApplication(), null);
        // 149 dB lies beyond the 119 ticks of the dial, so the pointer must stop at the full 280
        // degrees.
        view.setPointerDecibel(119 + 30);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(280f, view.currentDegree, 0.01f);

        // frame by frame: a new reading comes while the pointer still moves down
        ShadowChoreographer.setPaused(true);
        view.setPointerDecibel(0);
        // 180 steps of 17 ms make about three seconds, each step close to one 60 Hz frame; at step
        // 6, roughly 100 ms into the drop toward 0, the reading changes to 110.
        for (int frame = 0; frame < 180; frame++) {
            if (frame == 6) {
                view.setPointerDecibel(110);
            }
            ShadowLooper.idleMainLooper(17, TimeUnit.MILLISECONDS);
        }
        // The expected angle is 280 * 110 / 119, about 258.8 degrees, so the later reading
        // replaces the earlier 0 as the final position.
        assertEquals(280f * 110 / 119, view.currentDegree, 0.01f);
    }
}
