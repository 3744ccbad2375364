/*
 * Static helpers for dialogs, downloads, click throttling, text lookup and view styling. A
 * download starts in onDownloadClick, which stores the dialog in downloadDialog and passes a
 * DownloadProgressListener that feeds onProgress. onFinish and onCleanup read downloadDialog, so
 * they need an earlier onDownloadClick. loadingDialog, downloadDialog and lastClickTime are shared
 * static state, so the whole process has only one of each.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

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

    /**
     * Holds only the dialog from the latest showLoading call; a second call overwrites it without
     * dismissing the first.
     */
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
        // These padding values are raw pixels, not dp, so the spinner's margin looks smaller on
        // denser screens.
        progressBar.setPadding(48, 48, 48, 48);
        // The dialog can't be cancelled, so back presses and outside taps leave it open; only code
        // holding loadingDialog can close it.
        loadingDialog = new MaterialAlertDialogBuilder(context)
                .setView(progressBar)
                .setCancelable(false)
                .show();
    }

    /** 设备当前是否有已连接的网络 */
    public static boolean isNetworkAvailable() {
        try {
            // Gets the Application through the hidden ActivityThread.currentApplication call, so
            // no Context parameter is needed; any reflection failure reports no network.
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, and that counts as
            // offline.
            return info != null && info.isConnected();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * Set by onDownloadClick and read by onFinish and onCleanup; stays null until the first
     * download starts, and each new download replaces it.
     */
    public static AlertDialog downloadDialog;

    /** 地址为空时提示，否则把地址下载到 dirPath/fileName */
    public static void onDownloadClick(TextInputEditText inputText, TextInputLayout inputLayout, MaterialButton button,
                                       ProgressBar progressBar, String dirPath, String fileName, AlertDialog dialog,
                                       Context context, View view) {
        // A null or empty field shows the error and starts nothing, so the button stays enabled.
        if (TextUtils.isEmpty(inputText.getText())) {
            inputLayout.setError(context.getString(R.string.download_address_empty));
            return;
        }
        inputLayout.setError(null);
        // The button is disabled before the request starts so it can't start a second download;
        // nothing shown here enables it again.
        button.setEnabled(false);
        downloadDialog = dialog;
        HttpClientFactory.get().url(inputText.getText().toString()).build().download(new File(dirPath, fileName),
                new DownloadProgressListener(button, progressBar), FinishCallbackHolder.instance, CleanupCallbackHolder.instance);
    }

    public static void onProgress(MaterialButton button, ProgressBar progressBar, ProgressData data) {
        // A total of zero or less shows 0 instead of dividing by zero; for example, 512 of 2048
        // bytes gives 512 * 100 / 2048 = 25.
        int percent = data.totalBytes > 0 ? (int) (data.currentBytes * 100 / data.totalBytes) : 0;
        progressBar.setProgress(percent);
        button.setText(percent + "%");
    }

    public static void onFinish() {
        downloadDialog.dismiss();
    }

    public static void onCleanup() {
        // The context is read before dismissing, so the failure toast can still use it after the
        // dialog closes.
        Context context = downloadDialog.getContext();
        downloadDialog.dismiss();
        ToastUtils.error(context, context.getString(R.string.download_failed), Toast.LENGTH_SHORT, true).show();
    }

    private static long lastClickTime;

    /** 距上次点击不足一秒时为真 */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // A lastClickTime of 0 means no earlier click, so the first call is never fast. Every call
        // moves the clock: calls at 1000, 1600 and 2700 ms return false, true (600 ms) and false
        // (1100 ms).
        boolean fast = lastClickTime != 0 && now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /** open 与其后第一个 close 之间的文字，找不到时为 null */
    public static String substringBetween(String str, String open, String close) {
        int start = str.indexOf(open);
        // The search for close starts after open ends, so open's own characters can't match close;
        // "a[b]c" with "[" and "]" gives "b", and a missing open or close gives null.
        int end = start < 0 ? -1 : str.indexOf(close, start + open.length());
        return end < 0 ? null : str.substring(start + open.length(), end);
    }

    /** 该包名的应用是否已安装 */
    public static boolean checkApp(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details, because only whether the lookup succeeds
            // matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 应用不缓存首页数据，每次都从网络取 */
    public static boolean hasCachedData() {
        return false;
    }

    public static void showMessage(Context context, String message) {
        new MaterialAlertDialogBuilder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showGroupInfo(Context context, String info) {
        showMessage(context, info);
    }

    public static void showShare(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title leaves the system's default heading.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void open(Context context, String url) {
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        LinkOpener.openLink((Activity) context, context, url);
    }

    /** 从左到右的渐变背景 */
    public static void setGradient(View target, String startColor, String endColor) {
        try {
            // Both colors are parsed before setBackground runs, so a bad endColor also keeps a
            // valid startColor from being applied.
            int[] colors = {Color.parseColor(startColor), Color.parseColor(endColor)};
            target.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        } catch (RuntimeException unreadable) {
            // 颜色文字读不出，背景保持原样
        }
    }

    /** 给 view 加外边距（dp），底部再加上导航栏的高度 */
    public static void applyInsets(Activity activity, View view, int left, int right, int top, int bottom) {
        // Density turns the dp arguments into pixels; for example, 16 dp at density 2.75 gives
        // (int) 44.0 = 44 px.
        float density = activity.getResources().getDisplayMetrics().density;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // The cast assumes the parent layout gives this view MarginLayoutParams.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Margins are rebuilt from the original dp values on every inset dispatch, so repeated
            // dispatches don't stack; only the bottom margin adds the system window inset.
            lp.setMargins((int) (left * density), (int) (top * density), (int) (right * density),
                    (int) (bottom * density) + insets.getSystemWindowInsetBottom());
            v.setLayoutParams(lp);
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /** 软键盘弹出时不顶起底部标签栏 */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
