/*
 * Keeps one static, process-wide flag that onOpened and onClosed set to record whether the camera
 * is open.
 */
package app.camera;

public final class TorchController {

	public static boolean cameraOpen;

	public static void onOpened() {
		cameraOpen = true;
	}

	public static void onClosed() {
		cameraOpen = false;
	}
}
