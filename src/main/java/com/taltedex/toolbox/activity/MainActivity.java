/*
 * Main screen of the app. initActivity builds a four-page ViewPager driven by a bottom tab bar and
 * sets the title from shared preferences. It fetches the subtitle text over HTTP on a worker
 * thread and may show an informational bottom sheet, depending on a stored preference value.
 * onStart drives a permission flow: a runtime-permission dialog and, on Android R and later, a
 * directory-access dialog, with granting the first able to chain into the second. Back presses go
 * through a confirm dialog built by initDialog, and onActivityResult hands results to the storage
 * helper and reports the all-files access state.
 */
package com.taltedex.toolbox.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceDataStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.adapter.PagerAdapter;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityMainBinding;
import com.taltedex.toolbox.databinding.DialogPermissionBinding;
import com.taltedex.toolbox.databinding.DialogPermissionDataBinding;
import com.taltedex.toolbox.fragment.HomeFourFragment;
import com.taltedex.toolbox.fragment.HomeOneFragment;
import com.taltedex.toolbox.fragment.HomeThreeFragment;
import com.taltedex.toolbox.fragment.HomeTwoFragment;
import com.hzoans.jx.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;
import permission.SelectionListener;

import app.strings.TextTransformer;

import ui.listeners.MainTabListener;

import app.config.ConfigManager;
import app.config.DialogUtils;
import app.config.StorageAccess;
import app.config.StoragePaths;
import app.config.TaskRewardHelper;

import widget.PagerScroller;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

import toast.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private ArrayList<Fragment> fragments;
    private PagerAdapter pagerAdapter;
    private ConfigManager gameOptimizeUtils;
    private ConfigManager gameHelper;
    /**
     * Public and static so other classes can read the same preferences through MainActivity.sp; it
     * stays null until initActivity assigns it.
     */
    public static SharedPreferences sp;
    private TaskRewardHelper toolUtils;
    private StorageAccess dataTools;
    private StoragePaths storagePaths;
    public static PreferenceDataStore pd;
    /**
     * onActivityResult shows its access toast only for this request code.
     */
    private int requestAllFileCode = 65;
    /**
     * Built once by initDialog and reused on every back press, so onBackPressed relies on
     * initDialog having run first.
     */
    private AlertDialog.Builder builder;
    /**
     * Set to 1 by onStart once the runtime-permission dialog has been shown, so later starts do
     * not stack a second copy.
     */
    private int permissionDialogShown = 0;
    /**
     * Same guard for the directory-access dialog; the chained call from the permission grant
     * callback does not set it.
     */
    private int dataPermissionDialogShown = 0;

    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initActivity(Bundle savedInstanceState) {

        dataTools = new StorageAccess(this, 11);
        gameOptimizeUtils = new ConfigManager(this);

        // Must be assigned before the title, the bottom-sheet check and onResume read from it.
        sp = getSharedPreferences(TextTransformer.transform(""), MODE_PRIVATE);


        toolUtils = new TaskRewardHelper(context);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        DialogUtils.applyInsets(this, binding.bottom, 28, 28, 0, 0);

        // 设置viewPager滾動惰性
        PagerScroller pagerScroller = new PagerScroller(this);
        pagerScroller.setScrollDuration(1000);
        pagerScroller.attachTo(binding.viewpager);
        // fragment
        fragments = new ArrayList<>();
        // List order fixes the page indices 0 to 3 that navigateToTab maps the tab ids onto, so
        // reordering here means updating that switch too.
        fragments.add(new HomeOneFragment());
        fragments.add(new HomeTwoFragment());
        fragments.add(new HomeThreeFragment());
        fragments.add(new HomeFourFragment());
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(pagerAdapter);

        binding.title.setText(sp.getString(TextTransformer.transform(""), TextTransformer.transform("")));
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(), TextTransformer.transform("")));

        binding.bubbleTabBar.setTabListener(new MainTabListener(this));

        // The request runs off the main thread, and both callbacks post back with runOnUiThread
        // because subTitle is a view and may only be touched on the UI thread.
        new Thread(() -> {
            try {
                HttpRequest request = HttpClientFactory.get();
                request.url(TextTransformer.transform(""));
                request.build()
                        .execute(new HttpCallback() {
                            @Override
                            public void onResponse(Object response, int status) {
                                // The response is cast to String, so a non-string response body
                                // would throw here rather than update the subtitle.
                                postResponse((String) response);
                            }

                            @Override
                            public void onError(HttpCall call, Exception e, int id) {
                                runOnUiThread(() -> {
                                    // On a request error the subtitle falls back to a fixed text
                                    // instead of staying blank.
                                    binding.subTitle.displayText(TextTransformer.transform(""));
                                });
                            }
                            public void postResponse(String response) {
                                runOnUiThread(() -> {
                                    binding.subTitle.displayText(response);
                                });
                            }
                        });
            } catch (Exception e) {
                // Any exception while building or starting the request is only printed, and the
                // subtitle keeps whatever it already shows.
                e.printStackTrace();
            }
        }).start();


        // The bottom sheet appears only when the stored value equals the compared text, so
        // changing that stored value decides whether users keep seeing it.
        if (sp.getString(TextTransformer.transform(""),TextTransformer.transform("")).equals(TextTransformer.transform(""))){
            BottomSheetDialog bsd = new BottomSheetDialog(this, R.style.BottomSheetEdit);
            View v = getLayoutInflater().inflate(R.layout.dialog_inform_home, null);
            bsd.setContentView(v);
            // Clears the sheet container's default background so the inflated layout's own
            // background and shape show through.
            bsd.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
            bsd.show();

            // Applies the bar colors to the dialog's window as well, since the sheet has its own
            // window separate from the activity's.
            ImmersionBar.with(this,bsd,true).statusBarColor(R.color.transparent).navigationBarColor(R.color.backgroundColor).statusBarDarkFont(true).navigationBarDarkIcon(true).init();

            AppCompatTextView VTitle = v.findViewById(R.id.title),
                    VContent = v.findViewById(R.id.content),view = v.findViewById(R.id.webView);
            VTitle.setText(TextTransformer.transform(""));

            VContent.setText(Html.fromHtml(TextTransformer.transform("")));
            v.findViewById(R.id.close).setOnClickListener(closeButton -> bsd.dismiss());
        }

        DialogUtils.setupWindow(this);

        // onStart is called directly here and again by the lifecycle; the two shown flags keep the
        // permission dialogs from opening twice.
        onStart();
        initDialog();
    }

    /**
     * Static and taking the activity, so a tab listener can switch pages. Each tab id maps to the
     * page index of its fragment, and an unknown id leaves the current page unchanged.
     */
    public static void navigateToTab(MainActivity activity, int tabId) {
        switch (tabId) {
            case R.id.home:
                activity.binding.viewpager.setCurrentItem(0);
              break;
            case R.id.tools:
                activity.binding.viewpager.setCurrentItem(1);
                break;
            case R.id.find:
                activity.binding.viewpager.setCurrentItem(2);
                break;
            case R.id.about:
                activity.binding.viewpager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the stream one byte at a time until read returns -1. An empty stream gives a
     * zero-length array, and the input stream is left open for the caller to close.
     */
    private byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            byteStream.write(ch);
        }
        byte imgdata[] = byteStream.toByteArray();
        byteStream.close();
        return imgdata;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the storage helper first, whatever its request code, so the helper
        // can pick out its own requests.
        dataTools.handleActivityResult(requestCode, data);
        // The toast reflects the actual access state queried afresh, not resultCode, so returning
        // from settings without a change still reports correctly.
        if (requestCode == requestAllFileCode) {
            if (dataTools.hasAllFilesAccess()) {
                Toast.makeText(this, TextTransformer.transform(""), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, TextTransformer.transform(""), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The public (View) signature is the form android:onClick handlers declared in layouts take.
     */
    public void button1(View view) {
        DialogUtils.showMessage(this, TextTransformer.transform(""));
    }


    public void button7(View view) {
        startActivity(new Intent(this, SettingsApp.class));
    }



    /**
     * Returns an empty string unless the storage state matches the compared value and the storage
     * root is writable, so callers must handle "" as no usable path.
     */
    public static String getSdPath() {
        String sdDir = "";
        boolean sdCardExist = TextTransformer.transform("")
                .equals(Environment.getExternalStorageState());
        if (sdCardExist) {
            if (Environment.getExternalStorageDirectory().canWrite()) {
                sdDir = Environment.getExternalStorageDirectory().getPath();
            }
        }
        return sdDir;
    }

    /**
     * Joins with the separator only between elements: for {"a","b","c"} and ",", add is empty
     * before "a" and then ",", giving "a,b,c". A null array or separator, or an empty array, gives
     * "".
     */
    public static String link(String[] strings, String separator) {
        if (separator == null || strings == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        String add = "";
        for (String string : strings) {
            stringBuilder.append(add);
            stringBuilder.append(string);
            add = separator;
        }

        return stringBuilder.toString();
    }


    @RequiresApi(api = Build.VERSION_CODES.R)
    private void getPermissionData() {
        DialogPermissionDataBinding dialog_permissionBinding = DialogPermissionDataBinding.inflate(LayoutInflater.from(this));
        // Not cancelable, so the user has to leave through one of the two buttons.
        AlertDialog DialogData = new MaterialAlertDialogBuilder(this).setView(dialog_permissionBinding.getRoot()).setCancelable(false).create();
        DialogData.show();
        WindowManager.LayoutParams lp = DialogData.getWindow().getAttributes();
        // Sets the width to about 80% of the screen; the division happens first, so 1085 pixels
        // gives 1085/10*8 = 108*8 = 864.
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        DialogData.getWindow().setAttributes(lp);
        DialogData.getWindow().setWindowAnimations(R.style.MyDialogScale);
        dialog_permissionBinding.button1.setOnClickListener(v -> {
            // Without the persisted directory permission, this button closes every activity in the
            // task; if access already exists it only dismisses.
            if (!dataTools.hasPersistedUriPermission()) {
                DialogData.dismiss();
                finishAffinity();
            } else {
                DialogData.dismiss();
            }
        });

        dialog_permissionBinding.button2.setOnClickListener(v -> {
            // Requests directory access only when it is still missing; otherwise the dialog just
            // closes.
            if (!dataTools.hasPersistedUriPermission()) {
                DialogData.dismiss();
                // 请求权限
                dataTools.requestDirectoryAccess();
            } else {
                DialogData.dismiss();
            }
        });
    }

    private void getPermission() {
        DialogPermissionBinding dialog_permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(this));
        // Same non-cancelable layout and 80% width as the directory-access dialog.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(dialog_permissionBinding.getRoot()).setCancelable(false).create();

        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);

        dialog_permissionBinding.button1.setOnClickListener(view -> {
            dialog.dismiss();
            // Declining ends the whole task via finishAffinity, not just this activity.
            finishAffinity();
        });

        dialog_permissionBinding.button2.setOnClickListener(view -> {
            PermissionHelper.with(this)
                    .permission(TextTransformer.transform(""))
                    .request(new SelectionListener() {
                        @Override
                        public void onGranted(List<String> permissions, boolean isAll) {
                            // The dialog closes only when every requested permission was granted;
                            // a partial grant leaves it open for another try.
                            if (isAll) {
                                dialog.dismiss();
                                ToastUtils.success(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                                // After the grant, on Android R and later, the directory-access
                                // dialog follows right away if that access is still missing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (!dataTools.hasPersistedUriPermission()) {
                                        getPermissionData();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // When the system will no longer prompt, the user is sent to the
                            // settings screen; otherwise an error toast appears and the dialog
                            // stays up for a retry.
                            if (doNotAskAgain) {
                                PermissionHelper.openSettings(MainActivity.this, permissions);
                            } else {
                                ToastUtils.error(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                            }
                        }
                    });
        });
    }

    private void initDialog() {
        builder = new AlertDialog.Builder(this).setTitle(TextTransformer.transform("")).setMessage(TextTransformer.transform(""))
                .setPositiveButton(TextTransformer.transform(""), (dialog, which) -> {
                    // Confirming finishes only this activity; the negative button just closes the
                    // dialog.
                    finish();
                    dialog.dismiss();
                }).setNegativeButton(TextTransformer.transform(""), (dialog, which) -> dialog.dismiss());

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen without going through the confirm
        // dialog.
        builder.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag is set only when the dialog is actually shown, so while the permission stays
        // granted the check simply repeats on each start.
        if (permissionDialogShown != 1) {
            if (!PermissionHelper.isGranted(this, TextTransformer.transform(""))) {
                getPermission();
                permissionDialogShown = 1;
            }
        }
        
        if (dataPermissionDialogShown != 1) {
            // Directory access is checked only on Android R and later, matching the RequiresApi
            // level of getPermissionData.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!dataTools.hasPersistedUriPermission()) {
                    getPermissionData();
                    dataPermissionDialogShown = 1;
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The second key is built by appending the first stored value to a prefix, so a stored id
        // of "7" looks up the prefix followed by "7"; all three values are then logged at error
        // level.
        String rw_id = sp.getString(TextTransformer.transform(""), TextTransformer.transform(""));

        String rw_id_k = sp.getString(TextTransformer.transform("") + rw_id, TextTransformer.transform(""));
        Log.e(TextTransformer.transform(""), rw_id);
        Log.e(TextTransformer.transform(""), TextTransformer.transform("") + rw_id);
        Log.e(TextTransformer.transform(""), rw_id_k);

    }
}
