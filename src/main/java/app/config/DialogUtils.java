package app.config;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogUtils {

    public static void showDialog(Activity activity, String title, String message) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
