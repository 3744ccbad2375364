/*
 * Stores a focus Handler and message code, which setCallback always sets as a pair; nothing here
 * sends to them.
 */
package app.camera;

import android.os.Handler;

public final class DisplayHelper {

	public Handler focusHandler;
	public int focusMessage;

	public void setCallback(Handler focusHandler, int focusMessage) {
		this.focusHandler = focusHandler;
		this.focusMessage = focusMessage;
	}
}
