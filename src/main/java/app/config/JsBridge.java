/*
 * Object exposed to WebView JavaScript. Each @JavascriptInterface method turns a call from page
 * script into a native action, such as showing a styled toast, opening a URL with an intent or in
 * BrowserJsActivity, copying text to the clipboard, or recording task state in shared preferences
 * and closing the activity. The constructor loads the preferences into a static field, so
 * constructing any bridge replaces that field for every instance. Branches are chosen by comparing
 * the string arguments from script with transformed constants.
 */
package app.config;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.just.agentweb.AgentWeb;

import java.time.LocalDate;

import app.strings.TextTransformer;

import toast.ToastUtils;

public class JsBridge {
    public Activity activity;
    public Context context;
    /**
     * Static, so it outlives any single bridge; the constructor assigns it and js_rw reads it.
     */
    public static SharedPreferences preferences;

    public JsBridge(Activity activity, AgentWeb mAgentWeb, Context context) {
        this.activity = activity;
        this.context = context;
        preferences = context.getSharedPreferences(TextTransformer.transform(""), Context.MODE_PRIVATE); // 获取文件（如果没有就创建）
    }

    /**
     * 这个很重要js通过这个向android这边传消息
     */
    @JavascriptInterface
    public String getAndroid(String message) {
        //这个是android这边的处理逻辑而不是JavaScript
        ToastUtils.warning(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        //这里让你给你的js传了一个sring类型的数据
        System.out.println(TextTransformer.transform(""));
        // The message from script is only logged and never interpreted; the value returned is the
        // same fixed transformed string whatever the input.
        Log.e(TextTransformer.transform(""), message);
        return TextTransformer.transform("");
    }

    /**
     * 按 type 选择样式显示 Toast
     */
    @JavascriptInterface
    public void js_Toasty(String text, String type) {
        // type is tested in order against five transformed constants that select the normal, info,
        // warning, error or success style. Any unmatched type falls back to a warning toast, and a
        // null type throws NullPointerException before any toast is shown.
        if(type.equals(TextTransformer.transform("")))
            ToastUtils.normal(context, text).show();
        else if(type.equals(TextTransformer.transform("")))
            ToastUtils.info(context, text, Toast.LENGTH_SHORT, true).show();
        else if(type.equals(TextTransformer.transform("")))
            ToastUtils.warning(context, text, Toast.LENGTH_SHORT, true).show();
        else if(type.equals(TextTransformer.transform("")))
            ToastUtils.error(context, text, Toast.LENGTH_SHORT, true).show();
        else if(type.equals(TextTransformer.transform("")))
            ToastUtils.success(context, text, Toast.LENGTH_SHORT, true).show();
        else
            ToastUtils.warning(context,text, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * 记录当前 rw_id 及日期，然后关闭页面
     */
    @JavascriptInterface
    public String js_rw(String app) {
        // A non-null app must pass DialogUtils.checkApp. On failure an alert is shown and the
        // method returns before anything is recorded or the activity closes, and a null app skips
        // this check entirely.
        if(app!=null)
        {
            if(!DialogUtils.checkApp(context, app))
            {
                new AlertDialog.Builder(context )
                        .setTitle(TextTransformer.transform(""))
                        .setMessage(TextTransformer.transform(""))
                        .setPositiveButton(TextTransformer.transform(""), (dialog, which) -> dismissDialog(dialog)).show();
                return null;
            }
        }
        // LocalDate needs API 26, so on older devices now stays null and String.valueOf stores the
        // literal "null" as the date.
        LocalDate now =null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            now = LocalDate.now();
        }

        // rw_id is read with a default and then used inside two keys: one key gets a fixed value
        // and the other gets today's date. apply writes asynchronously, but the values are visible
        // in memory at once.
        String rw_id = preferences.getString(TextTransformer.transform(""), TextTransformer.transform(""));

        preferences.edit().putString(TextTransformer.transform("")+rw_id, TextTransformer.transform("")).apply();
        preferences.edit().putString(TextTransformer.transform("")+rw_id+TextTransformer.transform(""), String.valueOf(now)).apply();

        ToastUtils.warning(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        // Finishing the hosting activity closes the page only after both records are queued, and
        // the method returns null.
        activity.finish();
        return null;
    }

    public static void dismissDialog(DialogInterface dialog)
    {
        dialog.dismiss();
    }

    /**
     * 按 type 打开 url
     */
    @JavascriptInterface
    public String js_browser(String url, String type) {
        // One type opens url through an intent whose action is a transformed string, and the other
        // opens it in BrowserJsActivity through an extra. Any other type does nothing, and every
        // path returns null.
        if(type.equals(TextTransformer.transform(""))) {
            Intent intent = new Intent();
            intent.setAction(TextTransformer.transform(""));
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
        else if(type.equals(TextTransformer.transform("")))
        {
            Intent intent = new Intent();
            intent.putExtra(TextTransformer.transform(""),url);
            intent.setClass(activity,BrowserJsActivity.class);
            activity.startActivity(intent);
        }
        return null;
    }

    /**
     * 复制到剪贴板
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @JavascriptInterface
    public void js_copy(String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(TextTransformer.transform(""));
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(TextTransformer.transform(""), text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The confirmation toast is shown on the activity once the clip has been set.
        ToastUtils.warning(activity, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
    }
}
