package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hzoans.jx.app.R;

import java.io.File;

import callback.ProgressData;
import http.HttpClientFactory;
import toast.ToastUtils;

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

    // 下载对话框：DownloadClickListener、ProgressClickListener、FinishCallbackHolder、CleanupCallbackHolder 调用
    public static AlertDialog downloadDialog;

    /** 地址为空时提示，否则把地址下载到 dirPath/fileName */
    public static void onDownloadClick(TextInputEditText inputText, TextInputLayout inputLayout, MaterialButton button,
                                       ProgressBar progressBar, String dirPath, String fileName, AlertDialog dialog,
                                       Context context, View view) {
        if (TextUtils.isEmpty(inputText.getText())) {
            inputLayout.setError(context.getString(R.string.download_address_empty));
            return;
        }
        inputLayout.setError(null);
        button.setEnabled(false);
        downloadDialog = dialog;
        HttpClientFactory.get().url(inputText.getText().toString()).build().download(new File(dirPath, fileName),
                new ProgressClickListener(button, progressBar), FinishCallbackHolder.instance, CleanupCallbackHolder.instance);
    }

    public static void onProgress(MaterialButton button, ProgressBar progressBar, ProgressData data) {
        int percent = data.totalBytes > 0 ? (int) (data.currentBytes * 100 / data.totalBytes) : 0;
        progressBar.setProgress(percent);
        button.setText(percent + "%");
    }

    public static void onFinish() {
        downloadDialog.dismiss();
    }

    public static void onCleanup() {
        Context context = downloadDialog.getContext();
        downloadDialog.dismiss();
        ToastUtils.error(context, context.getString(R.string.download_failed), Toast.LENGTH_SHORT, true).show();
    }

    // issue 5: the avatar and tool lists, the JavaScript bridge
    private static long lastClickTime;

    /** 距上次点击不足一秒时为真 */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = lastClickTime != 0 && now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /** open 与其后第一个 close 之间的文字，找不到时为 null */
    public static String substringBetween(String str, String open, String close) {
        int start = str.indexOf(open);
        int end = start < 0 ? -1 : str.indexOf(close, start + open.length());
        return end < 0 ? null : str.substring(start + open.length(), end);
    }

    /** 该包名的应用是否已安装 */
    public static boolean checkApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
