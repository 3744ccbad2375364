/*
 * Covers ProtractorActivity's camera switch and two static helpers of CameraConfigManager. The
 * first test grants a permission and turns the switch on. It then calls the surface callbacks by
 * hand, because no real surface is created under Robolectric. It checks that the CameraManager
 * singleton opened a camera bound to that holder, and that switching off releases the camera and
 * clears the field.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.camera.CameraConfigManager;
import app.camera.CameraManager;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    @Test
    public void withThePermissionTheSwitchOpensAndReleasesTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        ProtractorActivity activity = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        // No dialog at all may have been shown during setup.
        assertNull(ShadowDialog.getLatestDialog());

        activity.binding.cameraSwicth.setChecked(true);
        // the platform creates the surface once it is shown
        SurfaceHolder holder = activity.binding.surface.getHolder();
        // Calling every registered callback mimics the surface appearing; the camera is expected
        // to open from that path.
        for (SurfaceHolder.Callback callback : shadowOf(activity.binding.surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = CameraManager.getInstance().camera;
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        // the preview itself stays off: the window service's name is a hidden text, so the screen size is not read
        assertFalse(CameraManager.getInstance().previewing);

        activity.binding.cameraSwicth.setChecked(false);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(CameraManager.getInstance().camera);
    }

    @Test
    public void cameraSizeIsTheScreenRoundedDownToEightsWithoutASizeListAndZoomTheNearestTenth() {
        Camera.Parameters parameters = Camera.open().getParameters();
        // Each side is rounded down to a multiple of 8: 1287 / 8 = 160, giving 1280, and 719 / 8 =
        // 89, giving 712.
        assertEquals(new Point(1280, 712), CameraConfigManager.findCameraResolution(parameters, new Point(1287, 719)));
        // A zoom of "3" is read as 30 tenths and returned in place of the current 27.
        assertEquals(30, CameraConfigManager.findBestZoomValue("3", 27));
        // A value that cannot be parsed leaves the current zoom of 27 unchanged.
        assertEquals(27, CameraConfigManager.findBestZoomValue("x", 27));
    }
}
