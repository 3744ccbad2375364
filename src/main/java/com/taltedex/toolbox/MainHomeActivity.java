/*
 * Gates entry to MainActivity on a server check. onCreate opens private SharedPreferences into the
 * static sp, tints the system bars and stores the app name, edition and key from resources. It
 * then sends a request whose URL is built from stored values. A success reply saves fields from
 * its nested data object into sp and opens MainActivity. A failure reply or a request error shows
 * a dialog whose button closes this screen.
 */
package com.taltedex.toolbox;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.activity.MainActivity;
import com.taltedex.toolbox.databinding.ActivityMainHomeBinding;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *网络请求检验用户信息界面
 */

public class MainHomeActivity extends AppCompatActivity {

    //存储工具
    public static SharedPreferences sp;
    private ActivityMainHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainHomeBinding.inflate(getLayoutInflater());
        //初始化工具
        Context context = binding.getRoot().getContext();
        // sp is static, so each new instance replaces the shared reference; it must be set before
        // the writes and reads below.
        sp = context.getSharedPreferences(TextTransformer.transform(""), MODE_PRIVATE);

        setContentView(binding.getRoot());

        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(MainHomeActivity.this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        //检验用户信息是否正常
        sp.edit().putString(TextTransformer.transform(""), getString(com.umeng.umzid.R.string.app_name)).apply();//项目名称
        sp.edit().putString(TextTransformer.transform(""), getString(R.string.app_edition)).apply();//项目版本
        sp.edit().putString(TextTransformer.transform(""), getString(R.string.app_key)).apply();//项目密钥

        try {

            HttpRequest builder = HttpClientFactory.get();
            // The URL is a transformed prefix, one stored value, a transformed separator and a
            // second stored value; each value falls back to a transformed default if its key is
            // absent.
            builder.url(TextTransformer.transform("") + sp.getString(TextTransformer.transform(""), TextTransformer.transform("")) + TextTransformer.transform("") + sp.getString(TextTransformer.transform(""), TextTransformer.transform("")));
            // Sends the device's default WebView user agent as a header.
            builder.addHeader(TextTransformer.transform(""), WebSettings.getDefaultUserAgent(context));
            ((HttpRequest) builder)
                    .build()
                    .execute(
                            new HttpCallback(){

                                @Override
                                public void onResponse(Object response, int id) {
                                    // Assumes the callback delivers the body as a String; any
                                    // other type fails the cast.
                                    handleResponse((String) response);
                                }

                                @Override
                                public void onError(HttpCall call, Exception e, int id) {
                                    // Request failures show a cancelable dialog whose button
                                    // closes the activity.
                                    new AlertDialog.Builder(MainHomeActivity.this)
                                            .setTitle(TextTransformer.transform(""))
                                            .setMessage(TextTransformer.transform(""))
                                            .setPositiveButton(TextTransformer.transform(""),(DialogInterface dialog, int which)->onErrorDismissed(dialog))
                                            .setCancelable(true)
                                            .show();
                                }

                                private void onErrorDismissed(DialogInterface dialog){
                                    finish();
                                    dialog.dismiss();
                                }

                                public void handleResponse(String response){

                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // The success branch runs only when the top-level status
                                        // field equals the transformed value; any other value
                                        // shows the server's message instead.
                                        if (jsonObject.getString(TextTransformer.transform("")).equals(TextTransformer.transform(""))){
                                            // The data field is read as a string and parsed again
                                            // as its own JSON object.
                                            JSONObject jsonObject_data = new JSONObject(jsonObject.getString(TextTransformer.transform("")));
                                            // rw_id is kept in a variable because it is both
                                            // stored and used as the suffix of the per-id keys
                                            // below.
                                            String rw_id = jsonObject_data.getString(TextTransformer.transform(""));
                                            // Each getString throws JSONException if its field is
                                            // missing. Writes already applied stay, later ones are
                                            // skipped, and the catch below leaves the screen open.
                                            sp.edit().putString(TextTransformer.transform(""), jsonObject_data.getString(TextTransformer.transform(""))).apply();
                                            sp.edit().putString(TextTransformer.transform(""), rw_id).apply();
                                            sp.edit().putString(TextTransformer.transform(""), jsonObject_data.getString(TextTransformer.transform(""))).apply();
                                            sp.edit().putString(TextTransformer.transform(""), jsonObject_data.getString(TextTransformer.transform(""))).apply();
                                            sp.edit().putString(TextTransformer.transform(""), jsonObject_data.getString(TextTransformer.transform(""))).apply();
                                            sp.edit().putString(TextTransformer.transform(""), jsonObject_data.getString(TextTransformer.transform(""))).apply();

                                            // The per-id entry, read with a transformed default,
                                            // is overwritten only when it differs from the
                                            // transformed reference value.
                                            if (!sp.getString(TextTransformer.transform("") + rw_id, TextTransformer.transform("")).equals(TextTransformer.transform(""))){
                                                sp.edit().putString(TextTransformer.transform("") + rw_id, TextTransformer.transform("")).apply();
                                            }
                                           // A second write to the same per-id key happens only
                                           // for one specific rw_id.
                                           if (rw_id.equals(TextTransformer.transform(""))){
                                                sp.edit().putString(TextTransformer.transform("") + rw_id, TextTransformer.transform("")).apply();
                                            }
                                            // Finishing after starting MainActivity removes this
                                            // screen from the back stack.
                                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                            finish();
                                        }else {
                                            // The failure dialog shows the response's message
                                            // field; its button also finishes the activity.
                                            new AlertDialog.Builder(MainHomeActivity.this)
                                                    .setTitle(TextTransformer.transform(""))
                                                    .setMessage(jsonObject.getString(TextTransformer.transform("")))
                                                    .setPositiveButton(TextTransformer.transform(""),(DialogInterface dialog, int which)->onMessageDismissed(dialog))
                                                    .setCancelable(true)
                                                    .show();
                                        }
                                    } catch (JSONException e) {
                                        // Malformed JSON is only logged; no dialog appears and the
                                        // activity stays on screen.
                                        e.printStackTrace();
                                    }

                                }

                                private void onMessageDismissed(DialogInterface dialog){
                                    finish();
                                    dialog.dismiss();
                                }

                            });

        }catch (Exception e){
            // Exceptions thrown while building or executing the request are only logged, and the
            // activity stays open.
            e.printStackTrace();
        }

    }

}
