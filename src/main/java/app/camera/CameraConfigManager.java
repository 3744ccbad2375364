/*
 * Picks a camera preview size and zoom from the parameter strings the camera reports and from the
 * screen size, then writes them back to the camera. initFromCameraParameters must run first,
 * because it stores the cameraResolution that setDesiredCameraParameters applies later.
 * setDesiredCameraParameters also applies the display options and the zoom. Lists of sizes and
 * zoom values are split with sizePattern, and zoom is worked out in integer tenths.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.regex.Pattern;

import app.strings.TextTransformer;

public final class CameraConfigManager {
		
	public static final String TAG = CameraConfigManager.class.getSimpleName();

	public static final Pattern sizePattern = Pattern.compile(TextTransformer.transform(""));

	public final Context context;
    public Point screenResolution;
	public Point cameraResolution;
	public int previewFormat;
	public String previewFormatString;
	
	public CameraConfigManager(Context context) {
		this.context = context;
	}
	
	public void initFromCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		previewFormat = parameters.getPreviewFormat();
		previewFormatString = parameters.get(TextTransformer.transform(""));
		Log.d(TAG, TextTransformer.transform("") +
			previewFormat + '/' + previewFormatString);

		WindowManager manager = (WindowManager) context.getSystemService(TextTransformer.transform(""));
		Display display = manager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        screenResolution = new Point(dm.widthPixels, dm.heightPixels);

		// A copy in landscape order is searched, so screenResolution keeps the display's own
		// orientation; a 1080x1920 display is searched as 1920x1080.
		Point theScreenResolution = new Point();
		theScreenResolution.x = screenResolution.x;
		theScreenResolution.y = screenResolution.y;

		// The camera works in landscape, so the longer side goes first
		if (screenResolution.x < screenResolution.y) {
			theScreenResolution.x = screenResolution.y;
			theScreenResolution.y = screenResolution.x;
		}

		Log.d(TAG, TextTransformer.transform("") + screenResolution);
		cameraResolution = findCameraResolution(parameters, theScreenResolution);
		Log.d(TAG, TextTransformer.transform("") + screenResolution);
	}

	/**
	 * Needs cameraResolution from initFromCameraParameters. Every change goes onto one Parameters
	 * object, and the final setParameters call applies them together.
	 */
	@SuppressLint("NewApi") public void setDesiredCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();

		Log.d(TAG, TextTransformer.transform("") + cameraResolution);
		parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);

		setDisplayOptions(parameters);
		setZoom(parameters);

		camera.setParameters(parameters);
	}
	
	public Point getCameraResolution() {
		return cameraResolution;
	}

	public static Point findCameraResolution(Camera.Parameters parameters, Point screenResolution) {
		String previewSizeValueString = parameters.get(TextTransformer.transform(""));
		// A second key is read when the first is absent. If neither exists, or no listed size is
		// usable, the rounded screen size below is used.
		if (previewSizeValueString == null) {
			previewSizeValueString = parameters.get(TextTransformer.transform(""));
		}
		Point cameraResolution = null;
		if (previewSizeValueString != null) {
			Log.d(TAG, TextTransformer.transform("") + previewSizeValueString);
			cameraResolution = findBestPreviewSize(previewSizeValueString, screenResolution);
		}
		if (cameraResolution == null) {
			// Fall back to the screen size rounded down to a multiple of 8
			cameraResolution = new Point((screenResolution.x >> 3) << 3, (screenResolution.y >> 3) << 3);
		}
		// For a 1366x768 screen the fallback is 1360x768.
		return cameraResolution;
	}

	/**
	 * Scores each "WxH" entry as |W - screenX| + |H - screenY|. It stops at a score of 0 and
	 * otherwise keeps the first lowest score. Entries without a lowercase 'x' or with non-integer
	 * sides are logged and skipped, and null means no entry had both sides positive. For a
	 * 1920x1080 screen, 1280x720 scores 1000 and 1920x1088 scores 8, so 1920x1088 wins.
	 */
	public static Point findBestPreviewSize(CharSequence previewSizeValueString, Point screenResolution) {
		int bestX = 0;
		int bestY = 0;
		int diff = Integer.MAX_VALUE;
		for (String previewSize : sizePattern.split(previewSizeValueString)) {

			previewSize = previewSize.trim();
			int dimPosition = previewSize.indexOf('x');
			if (dimPosition < 0) {
				Log.w(TAG, TextTransformer.transform("") + previewSize);
				continue;
			}

			int newX;
			int newY;
			try {
				newX = Integer.parseInt(previewSize.substring(0, dimPosition));
				newY = Integer.parseInt(previewSize.substring(dimPosition + 1));
			} catch (NumberFormatException nfe) {
				Log.w(TAG, TextTransformer.transform("") + previewSize);
				continue;
			}

			int newDiff = Math.abs(newX - screenResolution.x) + Math.abs(newY - screenResolution.y);
			if (newDiff == 0) {
				bestX = newX;
				bestY = newY;
				break;
			} else if (newDiff < diff) {
				bestX = newX;
				bestY = newY;
				diff = newDiff;
			}

		}

		if (bestX > 0 && bestY > 0) {
			return new Point(bestX, bestY);
		}
		return null;
	}

	/**
	 * Returns the listed value in tenths that is nearest to tenDesiredZoom, and keeps the earlier
	 * value on a tie. The best starts at 0, so a value must be nearer than 0 to be taken. Any
	 * unparsable entry returns tenDesiredZoom unchanged. For 27 and values 1.0, 2.0 and 3.0, the
	 * distances are 17, 7 and 3, so the result is 30.
	 */
	public static int findBestZoomValue(CharSequence stringValues, int tenDesiredZoom) {
		int tenBestValue = 0;
		for (String stringValue : sizePattern.split(stringValues)) {
			stringValue = stringValue.trim();
			double value;
			try {
				value = Double.parseDouble(stringValue);
			} catch (NumberFormatException nfe) {
				return tenDesiredZoom;
			}
			// The cast truncates, so 2.75 becomes 27.
			int tenValue = (int) (10.0 * value);
            if (Math.abs(tenDesiredZoom - tenValue) < Math.abs(tenDesiredZoom - tenBestValue)) {
				tenBestValue = tenValue;
			}
		}
		return tenBestValue;
	}

	public final void setDisplayOptions(Camera.Parameters parameters) {
		if (Build.MODEL.contains(TextTransformer.transform("")) &&
				CameraManager.SDK_INT == Build.VERSION_CODES.CUPCAKE) {
			parameters.set(TextTransformer.transform(""), 1);
		} else {
			parameters.set(TextTransformer.transform(""), 2);
		}
		parameters.set(TextTransformer.transform(""),
						TextTransformer.transform(""));
	}
	
	public final void setZoom(Camera.Parameters parameters) {
		// Zoom is skipped only when the flag is present and is not "true" in any letter case; a
		// missing flag still lets zoom be set.
		String zoomSupportedString = parameters.get(TextTransformer.transform(""));
		if (zoomSupportedString != null &&
			!Boolean.parseBoolean(zoomSupportedString)) {
			return;
		}

		// Zoom values are handled in tenths
		int tenDesiredZoom = 27;
		// This maximum is a decimal factor, so it is scaled by 10; a bad value is logged and
		// ignored.
		String maxZoomString = parameters.get(TextTransformer.transform(""));
		if (maxZoomString != null) {
			try {
				int tenMaxZoom = (int) (10.0 * Double.parseDouble(maxZoomString));
                if (tenDesiredZoom > tenMaxZoom) {
					tenDesiredZoom = tenMaxZoom;
				}
			} catch (NumberFormatException nfe) {
				Log.w(TAG, TextTransformer.transform("") + maxZoomString);
			}
		}
		// This limit is parsed as an integer and compared with no scaling, so it is read as tenths
		// already.
		String takingPictureZoomMaxString = parameters.get(TextTransformer.transform(""));
		if (takingPictureZoomMaxString != null) {
			try {
				int tenMaxZoom = Integer.parseInt(takingPictureZoomMaxString);
                if (tenDesiredZoom > tenMaxZoom) {
					tenDesiredZoom = tenMaxZoom;
				}
			} catch (NumberFormatException nfe) {
				Log.w(TAG, TextTransformer.transform("") + takingPictureZoomMaxString);
			}
		}

		String motZoomValuesString = parameters.get(TextTransformer.transform(""));
		if (motZoomValuesString != null) {
			tenDesiredZoom = findBestZoomValue(motZoomValuesString, tenDesiredZoom);
		}

		String motZoomStepString = parameters.get(TextTransformer.transform(""));
		if (motZoomStepString != null) {
			try {
				double motZoomStep = Double.parseDouble(motZoomStepString.trim());
				int tenZoomStep = (int) (10.0 * motZoomStep);
                // A step of 0.1 or less is ignored. Otherwise the zoom is rounded down to a
                // multiple of the step, so 27 with a step of 0.5 (5 tenths) becomes 25.
                if (tenZoomStep > 1) {
					tenDesiredZoom -= tenDesiredZoom % tenZoomStep;
				}
			} catch (NumberFormatException nfe) {
			}
		}
		
		// The decimal form is written only if the maximum or the value list existed. The tenths
		// form is written only if the integer limit existed.
		if (maxZoomString != null || motZoomValuesString != null) {
			parameters.set(TextTransformer.transform(""),
							String.valueOf(tenDesiredZoom / 10.0));
		}
		if (takingPictureZoomMaxString != null) {
			parameters.set(TextTransformer.transform(""),
							tenDesiredZoom);
		}
	}
}
