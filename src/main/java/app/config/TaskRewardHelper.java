/*
 * Decides whether a feature may be used, based on string entries in a private SharedPreferences
 * file. checkAccess returns true to allow use, or shows a dialog and returns false. The
 * constructor must run before any other member is used, because it assigns the static prefs that
 * every static helper reads. In one case the dialog offers openBrowser, which launches
 * BrowserJsActivity with an extra built from the stored id. In another case a non-cancelable
 * dialog offers claimReward and openTaskPage.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.databinding.DialogTaskBinding;
import com.hzoans.jx.app.R;

import java.time.LocalDate;
import java.util.Calendar;

import app.strings.TextTransformer;

import toast.ToastUtils;

public class TaskRewardHelper {
    /**
     * Static and replaced by every constructor call, so the static helpers throw
     * NullPointerException if no instance has been created yet.
     */
    public static SharedPreferences prefs;

    public TaskRewardHelper(Context context){
        prefs = context.getSharedPreferences(TextTransformer.transform(""), Context.MODE_PRIVATE);
    }




    public boolean checkAccess(Context activity){
        String rw_id = prefs.getString(TextTransformer.transform(""),TextTransformer.transform(""));
        String rw_id_k = prefs.getString(TextTransformer.transform("") + rw_id,TextTransformer.transform(""));

        // Allows access at once when this stored value matches the transformer's constant, before
        // any dialog or other check.
        if (prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")).equals(TextTransformer.transform(""))){
            return true;
        }
        // Seconds since the epoch at the time the dialog is shown; claimReward later compares the
        // click time against it.
        int lastTime = (int) (Calendar.getInstance().getTimeInMillis()/1000);
        LocalDate last = null;
        // last stays null below API 26, but the check at the SDK guard further down returns before
        // last is read on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            last = LocalDate.now().minusDays(1);
        }


        String ty = prefs.getString(TextTransformer.transform("") + rw_id + TextTransformer.transform(""),TextTransformer.transform(""));
        Log.e(TextTransformer.transform(""),rw_id_k);

        // rw_id_k is the value stored under a key that ends with rw_id, and when it matches the
        // constant the browser dialog is shown and access is refused.
        if(rw_id_k.equals(TextTransformer.transform(""))){
            DialogTaskBinding senderDialogBinding = DialogTaskBinding.inflate(LayoutInflater.from(activity));
            AlertDialog senderDialog = new MaterialAlertDialogBuilder(activity)
                    .setView(senderDialogBinding.getRoot())

                    .create();
            //dialog的宽度跟随屏幕宽度改变，适配不同屏幕

            final WindowManager.LayoutParams attributes = senderDialog.getWindow().getAttributes();
            final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Dividing by 10 and multiplying by 10 only rounds down to a multiple of ten (1081
            // becomes 1080), so the dialog spans almost the full screen width.
            final int width = metrics.widthPixels / 10 * 10;//修改这里的数字-----百分比
            attributes.width = width; //设置dialog宽度为屏幕的*%
            senderDialog.getWindow().setAttributes(attributes);
            senderDialog.getWindow().setWindowAnimations(R.style.MyDialogScale); // 添加动画
            senderDialog.show();

            // The click launches the browser screen and closes this dialog.
            senderDialogBinding.button1.setOnClickListener(v->{
                openBrowser(rw_id,activity,senderDialog);
            });

            Log.e(TextTransformer.transform(""),TextTransformer.transform(""));

            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e(TextTransformer.transform(""),String.valueOf(LocalDate.now()));
        }

        Log.e(TextTransformer.transform(""),ty);
        Log.e(TextTransformer.transform(""),String.valueOf(lastTime));

        Log.e(TextTransformer.transform(""),prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")));

        Log.e(TextTransformer.transform(""),prefs.getString(TextTransformer.transform("") + prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")) + TextTransformer.transform(""),TextTransformer.transform("")));

        // This check and the next grant access early, based on further stored values, and each
        // logs a message first.
        if (prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")).equals(TextTransformer.transform(""))){
            Log.e(TextTransformer.transform(""),TextTransformer.transform(""));
            return true;
        }

        if (prefs.getString(TextTransformer.transform("") + prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")) + TextTransformer.transform(""),TextTransformer.transform("")).equals(TextTransformer.transform(""))){
            Log.e(TextTransformer.transform(""),TextTransformer.transform(""));
            return true;
        }
        // On API 26 and lower the method returns here, so LocalDate is used below only on newer
        // versions and last is never null there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            return true;
        }
        // LocalDate.toString gives yyyy-MM-dd, so this matches only when the stored string is
        // exactly yesterday's date; then the blocking dialog is shown and access is refused.
        if (prefs.getString(TextTransformer.transform("") + prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")) + TextTransformer.transform(""),TextTransformer.transform("")).equals(String.valueOf(last))){
            Log.e(TextTransformer.transform(""),TextTransformer.transform(""));
            DialogTaskBinding senderDialogBinding = DialogTaskBinding.inflate(LayoutInflater.from(activity));
            AlertDialog senderDialog = new MaterialAlertDialogBuilder(activity)
                    .setView(senderDialogBinding.getRoot())
                    .setCancelable(false)
                    .create();
            //dialog的宽度跟随屏幕宽度改变，适配不同屏幕

            final WindowManager.LayoutParams attributes = senderDialog.getWindow().getAttributes();
            final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            final int width = metrics.widthPixels / 10 * 10;//修改这里的数字-----百分比
            attributes.width = width; //设置dialog宽度为屏幕的*%
            senderDialog.getWindow().setAttributes(attributes);
            senderDialog.getWindow().setWindowAnimations(R.style.MyDialogScale); // 添加动画
            senderDialog.show();
            senderDialogBinding.button1.setText(TextTransformer.transform(""));

            senderDialogBinding.tv1.setText(prefs.getString(TextTransformer.transform(""), TextTransformer.transform("")));

            // Copied into an effectively final local so the lambda can capture it.
            int finalLastTime = lastTime;
            senderDialogBinding.button1.setOnClickListener(v->{
                claimReward(finalLastTime,activity,senderDialog);
            });

            // Only this dialog shows the third button, which opens the task page.
            senderDialogBinding.button3.setVisibility(View.VISIBLE);
            senderDialogBinding.button3.setOnClickListener(v->{
                openTaskPage(activity);
            });


            return false;
        }


        Log.e(TextTransformer.transform(""),TextTransformer.transform(""));
        return true;
    }

    public static void openBrowser(String rw_id,Context activity,AlertDialog senderDialog){
        Intent intent = new Intent();
        // The extra's value joins a TextTransformer prefix, rw_id, another segment and a stored
        // value.
        intent.putExtra(TextTransformer.transform(""),TextTransformer.transform("") + rw_id + TextTransformer.transform("") + prefs.getString(TextTransformer.transform(""),TextTransformer.transform("")));
        intent.setClass(activity, BrowserJsActivity.class);
        activity.startActivity(intent);
        senderDialog.dismiss();
    }

    public static void claimReward(int finalLastTime,Context activity,AlertDialog senderDialog){
        int lTime = (int) (Calendar.getInstance().getTimeInMillis()/1000);
        Log.e(TextTransformer.transform(""),String.valueOf(lTime - finalLastTime));
        // 至少过去60秒才算完成
        if (lTime - 60 >= finalLastTime) {

            // Writes the date two days before today, which no longer equals yesterday's date.
            LocalDate bz = LocalDate.now().minusDays(2);

            prefs.edit().putString(TextTransformer.transform("")+prefs.getString(TextTransformer.transform(""),TextTransformer.transform(""))+TextTransformer.transform(""), String.valueOf(bz)).apply();

            ToastUtils.success(activity,TextTransformer.transform(""),Toast.LENGTH_SHORT,true).show();
            senderDialog.dismiss();
        }else {
            ToastUtils.error(activity,TextTransformer.transform(""),Toast.LENGTH_SHORT,true).show();
        }
    }

    public static void openTaskPage(Context activity){
        // Delegates to DialogUtils.open with a value from TextTransformer.
        DialogUtils.open(activity,TextTransformer.transform(""));
    }
}
