package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogUtils {

    public static AlertDialog loadingDialog;

    public static void showDialog(Activity activity, String title, String message) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showLoading(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setPadding(48, 48, 48, 48);
        loadingDialog = new MaterialAlertDialogBuilder(context)
                .setView(progressBar)
                .setCancelable(false)
                .show();
    }

    /** 设备当前是否有已连接的网络 */
    public static boolean isNetworkAvailable() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
