package app.camera;

import android.os.Handler;

public final class PreviewCallbackHelper {

	public final CameraConfigManager configManager;
	public final boolean oneShot;
	public Handler previewHandler;
	public int previewMessage;

	public PreviewCallbackHelper(CameraConfigManager configManager, boolean oneShot) {
		this.configManager = configManager;
		this.oneShot = oneShot;
	}

	public void setCallback(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}
}
