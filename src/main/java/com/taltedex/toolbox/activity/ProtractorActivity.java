/*
 * Shows a full-screen camera preview under the protractor layout once a runtime permission is
 * granted. onCreate initialises the shared CameraManager and wires the switch. If the permission
 * is missing, a dialog offers to request it or to close the screen. The surfaceReady flag, driven
 * by the SurfaceHolder callbacks, decides whether prepareSurface opens the camera at once or
 * registers this activity and waits for surfaceCreated. Pausing, unchecking the switch and
 * destroying the activity all stop the preview through that same singleton.
 */
package com.taltedex.toolbox.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityProtractorBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

import app.strings.TextTransformer;

import ui.listeners.ProtractorListener;

import app.camera.CameraManager;

import toast.ToastUtils;

public class ProtractorActivity extends Activity implements SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {

    public ActivityProtractorBinding binding;
    public AlertDialog dialog;
    /**
     * True only between surfaceCreated and surfaceDestroyed; prepareSurface relies on it to know
     * whether a surface exists yet.
     */
    public boolean surfaceReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProtractorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        setupCamera();

        // Check permissions on startup
        if (!hasPermission()) {
            showPermissionDialog();
        }
    }

    public final void showPermissionDialog() {
        // Built once and kept, so later calls reuse one dialog instead of stacking new ones.
        if (dialog == null) {
            // The positive button goes on to the permission request; the negative one dismisses
            // the dialog and finishes the activity.
            dialog = new MaterialAlertDialogBuilder(this).setTitle(TextTransformer.transform("")).setMessage(TextTransformer.transform("")).setPositiveButton(TextTransformer.transform(""), (DialogInterface dialog, int which) -> requestPermissions(dialog)).setNegativeButton(TextTransformer.transform(""), (DialogInterface dialog, int which) -> exitActivity(dialog)).create();
        }
        if (!dialog.isShowing()) dialog.show();
    }

    private void requestPermissions(DialogInterface dialog) {
        // The dialog is dismissed before the request is made.
        dialog.dismiss();
        final PermissionHelper permissionManager = PermissionHelper.with(this);
        permissionManager.permission(TextTransformer.transform(""));
        // The listener gets this activity. handlePermissionResult below receives the outcome and
        // passes it on to showResult.
        permissionManager.request(new ProtractorListener(this));
    }

    public final boolean hasPermission() {
        final List<String> list = new ArrayList<>();
        list.add(TextTransformer.transform(""));
        // Checks a single permission, so the result is true only when that one is granted.
        return PermissionHelper.isGranted(this, list);
    }

    /**
     * Only allGranted decides what is shown.
     */
    public static void handlePermissionResult(ProtractorActivity activity, List permissions, boolean allGranted) {
        activity.showResult(allGranted);
    }

    private void showResult(boolean allGranted) {
        if (allGranted) {
            ToastUtils.success(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
            // On a grant the preview is prepared at once, without waiting for the next onResume.
            prepareSurface();
        } else ToastUtils.info(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
    }

    private void exitActivity(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any failure is printed and onResume completes without a preview.
            prepareSurface();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            stopCamera();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A repeated surfaceCreated while a surface is already marked ready does not open the
        // driver a second time.
        if (!surfaceReady) {
            surfaceReady = true;
            startPreview(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Reset so the next prepareSurface registers for a new surface instead of using a
        // destroyed one.
        surfaceReady = false;
    }

    @Override
    public void onDestroy() {
        CameraManager.getInstance().stopPreview();
        super.onDestroy();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // INVISIBLE hides the surface but keeps its layout space; the camera starts or stops
        // together with the visibility.
        if (isChecked) {
            if (binding.surface != null) binding.surface.setVisibility(View.VISIBLE);
            prepareSurface();
        } else {
            if (binding.surface != null) binding.surface.setVisibility(View.INVISIBLE);
            stopCamera();
        }
    }

    public final void startPreview(SurfaceHolder surfaceHolder) {
        try {
            // IO and runtime failures are swallowed, so a camera that cannot open simply shows no
            // preview and no message.
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioException) {
            return;
        } catch (RuntimeException e) {
            return;
        }
    }

    public final void prepareSurface() {
        final SurfaceHolder surfaceHolder = binding.surface.getHolder();
        if (surfaceReady) {
            startPreview(surfaceHolder);
        } else {
            // Adds the first callback, whose surfaceCreated later starts the preview. The
            // push-buffers type is ignored on newer Android versions, where it is set
            // automatically.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    public final void stopCamera() {
        // The preview is stopped before the driver is closed.
        CameraManager.getInstance().stopPreview();
        CameraManager.getInstance().closeDriver();
    }

    public final void setupCamera() {
        // Runs in onCreate, before onResume or the switch reach getInstance().
        CameraManager.initialize(getApplication());
        surfaceReady = false;
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.cameraSwicth.setOnCheckedChangeListener(this);
    }
}
