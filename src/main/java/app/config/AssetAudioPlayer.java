/*
 * Reads a text asset into a String and plays an audio asset, and keeps at most one MediaPlayer at
 * a time.
 */
package app.config;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.io.InputStream;

import app.strings.TextTransformer;

public class AssetAudioPlayer {
	public MediaPlayer mediaPlayer;

	public static String readAssetText(Context context, String fileName) {
		try {
			InputStream inputStream = context.getAssets().open(fileName);
			// The asset is read in one call into a buffer sized by available(). On an IOException
			// the trace is printed and a fixed fallback string is returned.
			int length = inputStream.available();
			byte[] buffer = new byte[length];
			inputStream.read(buffer);
			inputStream.close();
			return new String(buffer, TextTransformer
					.transform(""));
		} catch (IOException e) {
			e.printStackTrace();
			return TextTransformer.transform("");
		}
	}

	public void playAsset(Context context, String fileName) {
		// Release any player left over from a previous call
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		try {
			// The descriptor's offset and length pick out the asset's bytes, so it can be closed
			// once setDataSource has them; prepare() runs synchronously before start().
			AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(fileName);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(
					assetFileDescriptor.getFileDescriptor(),
					assetFileDescriptor.getStartOffset(),
					assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
