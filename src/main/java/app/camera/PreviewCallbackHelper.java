/*
 * Pairs a CameraConfigManager and a support flag, both fixed in the constructor, with a preview
 * Handler and message code that setCallback can replace at any time.
 */
package app.camera;

import android.os.Handler;

public final class PreviewCallbackHelper {

	public final CameraConfigManager configManager;
	public final boolean supportsPreviewCallback;
	public Handler previewHandler;
	public int previewMessage;

	public PreviewCallbackHelper(CameraConfigManager configManager, boolean supportsPreviewCallback) {
		this.configManager = configManager;
		this.supportsPreviewCallback = supportsPreviewCallback;
	}

	public void setCallback(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}
}
