/*
 * Keeps one shared CameraManager that owns the Camera and runs its lifecycle. openDriver opens the
 * camera, configures it through CameraConfigManager and starts preview, and stopPreview and
 * closeDriver undo these steps. The previewing flag keeps startPreview and stopPreview from acting
 * twice.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
	
	public static CameraManager instance;

	/**
	 * Later calls keep the first instance and ignore their context, and getInstance returns null
	 * until this has run.
	 */
	public static void initialize(Context context) {
		if (instance == null) {
			instance = new CameraManager(context);
		}
	}

	public static CameraManager getInstance() {
		return instance;
	}

	public static final int SDK_INT;
	static {
		int sdkInt;
		try {
			sdkInt = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException nfe) {
			sdkInt = 10000;
		}
		SDK_INT = sdkInt;
	}

	public final CameraConfigManager configManager;
	public Camera camera;
	public boolean initialized;
	public boolean previewing;
	public final boolean supportsPreviewCallback;
	public final PreviewCallbackHelper previewCallbacks;
	public final DisplayHelper displayHelper;

	public CameraManager(Context context) {

		configManager = new CameraConfigManager(context);
		
		int sdkInt = Integer.parseInt(Build.VERSION.SDK);
		supportsPreviewCallback = sdkInt > Build.VERSION_CODES.CUPCAKE;
		previewCallbacks = new PreviewCallbackHelper(configManager, supportsPreviewCallback);
		displayHelper = new DisplayHelper();

	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException();
			}
			camera.setPreviewDisplay(holder);
			// The camera is measured only on the first open; later opens reuse the stored
			// resolution.
			if (!initialized) {
				initialized = true;
				configManager.initFromCameraParameters(camera);
			}
			configManager.setDesiredCameraParameters(camera);
			TorchController.onOpened();
			startPreview();
		}
	}

	public void closeDriver() {
		if (camera != null) {
			TorchController.onClosed();
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			// Only platforms without supportsPreviewCallback have the callback cleared on the
			// camera itself.
			if (!supportsPreviewCallback) {
				camera.setPreviewCallback(null);
			}
			camera.stopPreview();
			previewCallbacks.setCallback(null, 0);
			displayHelper.setCallback(null, 0);
			previewing = false;
		}
	}
}
