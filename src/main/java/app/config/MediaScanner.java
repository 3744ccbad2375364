/*
 * Connects to the media scanner on construction and scans files on request, holding back one
 * request while not yet connected.
 */
package app.config;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
	public MediaScannerConnection connection;
	public String pendingPath;
	public String pendingMime;

	public MediaScanner(Context context) {
		connection = new MediaScannerConnection(context, this);
		connection.connect();
	}

	public void scanFile(String path, String mime) {
		if (connection.isConnected()) {
			connection.scanFile(path, mime);
		} else {
			// Remember the request until the connection is established
			pendingPath = path;
			pendingMime = mime;
		}
	}

	@Override
	public void onMediaScannerConnected() {
		// Each early request overwrites the pending fields, so only the last one is scanned; the
		// fields are cleared either way.
		if (pendingPath != null) {
			connection.scanFile(pendingPath, pendingMime);
		}
		pendingPath = null;
		pendingMime = null;
	}

	@Override
	public void onScanCompleted(String s, Uri uri) { }
}
