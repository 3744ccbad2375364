/*
 * Drives a home screen of tuning tools: button listeners call ConfigManager, open tool activities
 * and run a floating overlay window. onInitView creates the helpers and the shared preferences,
 * applies gradients, starts a background banner download and registers the click handlers.
 * lazyLoad fetches the item list and hands it to HomeDataCallback, which fills map and listmap.
 * The overlay handlers share the windowXF, windowCPU, windowDC and SYSTEM_ALERT_WINDOW state
 * fields. A battery receiver, active only between onResume and onPause, feeds dc to the
 * temperature toggle, and most actions first pass tu.checkAccess and stop when it fails.
 */
package com.taltedex.toolbox.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taltedex.colorpickerdialog.dialogs.ColorPickerDialog;
import com.taltedex.toolbox.activity.AuralCourse;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.EditImageQuality;
import com.taltedex.toolbox.activity.EditImageQualityDIY;
import com.taltedex.toolbox.adapter.BannerAdapter;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.FragmentHomeOneBinding;
import com.hzoans.jx.app.R;
import com.zhpan.bannerview.BannerViewPager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.ConfigManager;
import app.config.DialogUtils;
import app.config.NetworkRequest;
import app.config.StorageAccess;
import app.config.TaskRewardHelper;
import app.download.ShareInfo;
import app.strings.TextTransformer;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import permission.PermissionHelper;
import permission.SelectionListener;

import style.ThemeStyle;

import listener.ActionCallback;

import actionsheet.ActionSheetDialog;

import floatwindow.FloatWindow;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import call.HttpCall;

import toast.ToastUtils;

public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {
    private StorageAccess dataTools;
    private ConfigManager gameOptimizeUtils;
    /**
     * Access gate checked at the start of most click handlers and by HomeDataCallback; it is
     * created in onInitView, so no handler can use it before then.
     */
    TaskRewardHelper tu;
    /**
     * Static, so all instances share the last preferences object assigned in onInitView; the
     * banner URL and the overlay-permission message both read it.
     */
    public static SharedPreferences sp;

    /**
     * Filled by HomeDataCallback.onSuccess, which assigns it directly through package access.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows of the home list; HomeDataCallback assigns it and later indexes it by clicked position.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public FloatWindow floatWindowFPS;


    /**
     * Overlay state: 3 means never shown, 1 shown and 0 hidden; only state 3 makes the first show
     * call floatWindowFPS.init().
     */
    public int windowXF = 3;

    /**
     * Starts at 3, so the first toggle takes the else branch and sets 1; later taps alternate
     * between 0 and 1.
     */
    public int windowCPU = 3;

    /**
     * Same three-value scheme as windowCPU, used for the temperature label.
     */
    public int windowDC = 3;

    /**
     * Last value derived by the battery receiver and passed to toggleTemperature; it stays 0 until
     * a broadcast has been received.
     */
    public int dc = 0;

    public int CPU = 0;


    /**
     * 1 when the overlay permission was found granted, 0 otherwise; written by onStart,
     * checkOverlayPermission and the request callbacks, and read by the zlZl handler.
     */
    public int SYSTEM_ALERT_WINDOW = 0;

    /**
     * Initial overlay text color and the color the picker opens with; each pick replaces it.
     */
    private int textColor = 0xFFF44336;
    private int backColor = 0xFFEEEEEE;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeOneBinding binding, FragmentActivity activity) {
        // Helpers are built before any listener is set, since the handlers below read tu and
        // gameOptimizeUtils.
        dataTools = new StorageAccess(getActivity(), 11);
        gameOptimizeUtils = new ConfigManager(context);
        tu = new TaskRewardHelper(context);
        floatWindowFPS = new FloatWindow(context);


        // Assigned before the banner thread starts, because that thread reads sp to build its URL.
        sp = context.getSharedPreferences(TextTransformer.decode(""), Context.MODE_PRIVATE);
        applyGradient(binding.ddj10, TextTransformer.decode(""));
        applyGradient(binding.zdj10, TextTransformer.decode(""));
        applyGradient(binding.gdj10, TextTransformer.decode(""));
        applyGradient(binding.gfHy0, TextTransformer.decode(""));
        applyGradient(binding.gjfGq0, TextTransformer.decode(""));
        applyGradient(binding.gjfLc0, TextTransformer.decode(""));
        applyGradient(binding.gjfYz0, TextTransformer.decode(""));
        applyGradient(binding.gjfHy0, TextTransformer.decode(""));
        applyGradient(binding.zlZl1, TextTransformer.decode(""));
        applyGradient(binding.zlWd1, TextTransformer.decode(""));
        applyGradient(binding.zlDc1, TextTransformer.decode(""));
        applyGradient(binding.zlColor0, TextTransformer.decode(""));

        // The banner request runs on a new thread; any exception while building or executing it is
        // printed and the banner stays empty.
        new Thread(() -> {
            try {
                HttpRequest request = HttpClientFactory.create();
                request.url(TextTransformer.decode("") + sp.getString(TextTransformer.decode(""), TextTransformer.decode("")));
                // Sends the platform WebView default user agent; requireContext() throws here if
                // the fragment detached before the thread ran.
                request.addHeader(TextTransformer.decode(""), WebSettings.getDefaultUserAgent(requireContext()));

                request.build().execute(new HttpCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        handleBanners((String) response);
                    }


                    @Override
                    public void onError(HttpCall call, Exception e, int id) {

                    }


                    // 处理轮播数据
                    public void handleBanners(String responseBody) {
                        HashMap<String, Object> map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // As in HomeDataCallback, the entry is round-tripped through JSON to turn
                        // the plain Object into a typed list of maps.
                        ArrayList<HashMap<String, Object>> listmap = new Gson().fromJson(new Gson().toJson(map.get(TextTransformer.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());

                        List<ShareInfo> bannerDataList = new ArrayList<>();
                        for (int i = 0; i < listmap.size(); i++) {
                            ShareInfo bannerData = new ShareInfo();
                            // String.valueOf turns a missing key into the text "null" rather than
                            // throwing.
                            bannerData.setImagePath(String.valueOf(listmap.get(i).get(TextTransformer.decode(""))));
                            bannerData.setUrl(String.valueOf(listmap.get(i).get(TextTransformer.decode(""))));
                            bannerData.setTitle(String.valueOf(listmap.get(i).get(TextTransformer.decode(""))));
                            bannerDataList.add(bannerData);
                            // Banner setup is posted to the main thread; one post is made per row,
                            // and each post passes the same list object.
                            HomeOneFragment.this.context.runOnUiThread(() -> setupBanner(binding, bannerDataList));
                        }
                    }

                    private void setupBanner(FragmentHomeOneBinding binding, List<ShareInfo> bannerDataList) {
                        // 配置bannerViewPager
                        BannerViewPager<ShareInfo> bannerViewPager = binding.banner;
                        // Registering this fragment's lifecycle lets the banner follow its
                        // lifecycle events.
                        bannerViewPager.setAdapter(new BannerAdapter())   // 设置适配器
                                .setLifecycleRegistry(HomeOneFragment.this.getLifecycle())         // 设置生命周期
                                .setPageStyle(2);

                        // 创建bannerViewPager
                        bannerViewPager.create(bannerDataList);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();


        // Registers the overlay handlers right after starting the banner thread, without waiting
        // for it.
        initView();

        gameOptimizeUtils.fixBrandPermission();


        binding.EditImageQuality.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            ActionSheetDialog.ActionSheetBuilder dialog = new ActionSheetDialog.ActionSheetBuilder(getContext());
            dialog.setCancelable(true);
            // The choice is matched by its text, so each option string must equal one of the
            // comparison constants for a tap to start an activity.
            dialog.setItems(TextTransformer.decode(""), new String[]{
                            TextTransformer.decode(""),
                            TextTransformer.decode(""),
                    }, null, View.TEXT_ALIGNMENT_CENTER,
                    (index, text) -> {
                        if (text.equals(TextTransformer.decode(""))) {
                            requireContext().startActivity(new Intent(requireContext(), EditImageQualityDIY.class));
                        } else if (text.equals(TextTransformer.decode(""))) {
                            requireContext().startActivity(new Intent(requireContext(), EditImageQuality.class));
                        }
                    }).show();
        });


        binding.lmd.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            Intent intent = new Intent();
            intent.putExtra(TextTransformer.decode(""), TextTransformer.decode(""));
            intent.setClass(activity, BrowserJsActivity.class);
            activity.startActivity(intent);
        });
        binding.auralCourse.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            Intent intent = new Intent();
            intent.setClass(activity, AuralCourse.class);
            startActivity(intent);
        });

        binding.toneQuality.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            ActionSheetDialog.ActionSheetBuilder dialog = new ActionSheetDialog.ActionSheetBuilder(getContext());
            dialog.setCancelable(true);
            // Tapping an option opens a confirmation sheet showing the tapped text; the export
            // runs only from onConfirm.
            dialog.setItems(TextTransformer.decode(""), new String[]{TextTransformer.decode(""), TextTransformer.decode(""), TextTransformer.decode(""),}, null, View.TEXT_ALIGNMENT_CENTER,
                    (index, text) -> {
                        ActionSheetDialog.ActionSheetBuilder confirmDialog = new ActionSheetDialog.ActionSheetBuilder(getContext());
                        confirmDialog.setTheme(ThemeStyle.ACTION_SHEET_THEME);
                        confirmDialog.setCancelable(true);
                        confirmDialog.setContent(TextTransformer.decode(""), text, TextTransformer.decode(""), TextTransformer.decode(""), new ActionCallback() {
                            @Override
                            public void onConfirm() {
                                if (text.equals(TextTransformer.decode(""))) {
                                    // This sheet uses group 1, and the second argument is 1, 2 or
                                    // 3 depending on which option text matched; the gjfYz sheet
                                    // uses group 2 with the same numbering.
                                    gameOptimizeUtils.exportPreset(context, 1, 1);
                                } else if (text.equals(TextTransformer.decode(""))) {
                                    gameOptimizeUtils.exportPreset(context, 1, 2);
                                } else if (text.equals(TextTransformer.decode(""))) {
                                    gameOptimizeUtils.exportPreset(context, 1, 3);
                                }
                            }
                        }, null, false).show();


                    }).show();
        });

        binding.clcDiy120.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            gameOptimizeUtils.applyConfig(context, 2, 2);
        });

        binding.diyhz.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            requireContext().startActivity(new Intent(requireContext(), EditImageQualityDIY.class));
        });
        binding.CGQDiy.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;


            gameOptimizeUtils.applyConfig(context, 5, 2);
        });


        binding.ddj1.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // The value pair written depends on whether ConfigManager already has its data file;
            // zdj1 and gdj1 follow the same pattern with their own pairs.
            if (gameOptimizeUtils.hasDataFile()) {
                gameOptimizeUtils.writeConfig(context, TextTransformer.decode(""), TextTransformer.decode(""));
            } else {
                gameOptimizeUtils.writeConfig(context, TextTransformer.decode(""), TextTransformer.decode(""));
            }
        });


        binding.zdj1.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            if (gameOptimizeUtils.hasDataFile()) {
                gameOptimizeUtils.writeConfig(context, TextTransformer.decode(""), TextTransformer.decode(""));
            } else {
                gameOptimizeUtils.writeConfig(context, TextTransformer.decode(""), TextTransformer.decode(""));
            }
        });

        binding.gdj1.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            if (gameOptimizeUtils.hasDataFile()) {
                gameOptimizeUtils.writeConfig(context, TextTransformer.decode(""), TextTransformer.decode(""));
            } else {
                gameOptimizeUtils.writeConfig(context, TextTransformer.decode(""), TextTransformer.decode(""));
            }
        });


        binding.gjfLc.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            gameOptimizeUtils.loadPreset(context, 1);
        });

        binding.gjfGq.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            gameOptimizeUtils.loadPreset(context, 2);
        });


        binding.restore.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // Files are deleted before the dialog appears, so deletion happens whichever button is
            // pressed; the positive button only adds a message.
            gameOptimizeUtils.deleteFiles(1);
            new AlertDialog.Builder(context).setTitle(TextTransformer.decode("")).setMessage(TextTransformer.decode("")).setPositiveButton(TextTransformer.decode(""), (dialog, which) -> {
                DialogUtils.showMessage(context, TextTransformer.decode(""));
                dialog.dismiss();

            }).setNegativeButton(TextTransformer.decode(""), (dialog, which) -> {
                dialog.dismiss();

            }).show();
        });

        binding.restore1.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // Same sequence as restore, also deleting group 1.
            gameOptimizeUtils.deleteFiles(1);
            new AlertDialog.Builder(context).setTitle(TextTransformer.decode("")).setMessage(TextTransformer.decode("")).setPositiveButton(TextTransformer.decode(""), (dialog, which) -> {
                DialogUtils.showMessage(context, TextTransformer.decode(""));
                dialog.dismiss();

            }).setNegativeButton(TextTransformer.decode(""), (dialog, which) -> {
                dialog.dismiss();

            }).show();
        });


        binding.restoreGjf.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // Clears group 2 and confirms with a toast instead of a dialog.
            gameOptimizeUtils.deleteFiles(2);
            ToastUtils.success(context, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
        });


        binding.gjfYz.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            ActionSheetDialog.ActionSheetBuilder dialog = new ActionSheetDialog.ActionSheetBuilder(getContext());
            dialog.setCancelable(true);
            dialog.setItems(TextTransformer.decode(""), new String[]{TextTransformer.decode(""), TextTransformer.decode(""), TextTransformer.decode(""),}, null, View.TEXT_ALIGNMENT_CENTER,
                    (index, text) -> {
                        ActionSheetDialog.ActionSheetBuilder confirmDialog = new ActionSheetDialog.ActionSheetBuilder(getContext());
                        confirmDialog.setTheme(ThemeStyle.ACTION_SHEET_THEME);
                        confirmDialog.setCancelable(true);
                        // Same confirmation flow as toneQuality, exporting into group 2.
                        confirmDialog.setContent(TextTransformer.decode(""), text, TextTransformer.decode(""), TextTransformer.decode(""), new ActionCallback() {
                            @Override
                            public void onConfirm() {
                                if (text.equals(TextTransformer.decode(""))) {
                                    gameOptimizeUtils.exportPreset(context, 2, 1);
                                } else if (text.equals(TextTransformer.decode(""))) {
                                    gameOptimizeUtils.exportPreset(context, 2, 2);
                                } else if (text.equals(TextTransformer.decode(""))) {
                                    gameOptimizeUtils.exportPreset(context, 2, 3);
                                }
                            }
                        }, null, false).show();


                    }).show();
        });


        binding.sentence.setOnClickListener(v -> {
            // Runs without the access check, so the text can be refreshed at any time.
            sentence();
        });
    }


    @Override
    public void lazyLoad() {
        // Skips the request when DialogUtils reports cached data, so the loading dialog is shown
        // only when a request is actually sent; HomeDataCallback dismisses it on both success and
        // error.
        if (!DialogUtils.hasCachedData()) {
            DialogUtils.showLoading(context);

            new NetworkRequest(context).execute(
                    TextTransformer.decode(""),
                    TextTransformer.decode(""), "", new HomeDataCallback(this)
            );

        }
    }


    /**
     * Base64 编码
     *
     * @param input   要编码的字符串
     * @param charset 编码方式
     * @return 编码后结果
     */
    final String base64Encode(String input, String charset) {
        // Returned unchanged when the charset is unsupported, so callers get an empty string
        // instead of an exception.
        String base64Str = "";
        // A null or empty charset falls back to a default read through TextTransformer.
        if (TextUtils.isEmpty(charset))
            charset = TextTransformer.decode("");
        try {
            // Base64.DEFAULT does not set NO_WRAP, so the result ends with a line terminator that
            // goes into whatever URI the caller builds.
            base64Str = Base64.encodeToString(input.getBytes(charset), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64Str;
    }


    //隐藏Fragment
    @Override
    public void onHidden() {
        // Pauses banner auto-scroll while the fragment is hidden; onShow restarts it.
        binding.banner.stopLoop();
    }

    //显示Fragment
    @Override
    public void onShow() {
        binding.banner.startLoop();
    }


    /**
     * Maps three known keys to a gradient pair through DialogUtils.setGradient; any other key
     * leaves the view unchanged.
     */
    private void applyGradient(View target, String key) {
        if (key.equals(TextTransformer.decode(""))) {
            // The result is discarded; the call only throws if the fragment is no longer attached,
            // before the gradient is set.
            requireContext();
            DialogUtils.setGradient(target, TextTransformer.decode(""), TextTransformer.decode(""));
        } else if (key.equals(TextTransformer.decode(""))) {
            requireContext();
            DialogUtils.setGradient(target, TextTransformer.decode(""), TextTransformer.decode(""));
        } else if (key.equals(TextTransformer.decode(""))) {
            requireContext();
            DialogUtils.setGradient(target, TextTransformer.decode(""), TextTransformer.decode(""));
        }

    }

    public void sentence() {
        // Fetches a line of text on a new thread and shows it in the sentence view; on a request
        // error the view gets fixed fallback text instead.
        new Thread(() -> {
            try {
                HttpRequest request = HttpClientFactory.create();
                request.url(TextTransformer.decode(""));

                request.build().execute(new HttpCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        showSentence((String) response);
                    }

                    @Override
                    public void onError(HttpCall call, Exception e, int id) {
                        binding.sentence.setText(TextTransformer.decode(""));
                    }


                    public void showSentence(String cb) {
                        // The response body is shown exactly as received.
                        binding.sentence.setText(cb);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initView() {


        binding.zlZl.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // Without the permission flag, a tap only runs the permission check and returns, so
            // the overlay is never shown in that state.
            if (SYSTEM_ALERT_WINDOW == 0) {
                checkOverlayPermission();
                return;
            }
            // Trace: the first tap at 3 shows the window, calls init and sets 1; the second hides
            // it and sets 0; the third shows it again without init and sets 1.
            if (windowXF == 1) {
                if (floatWindowFPS != null) {
                    floatWindowFPS.hide();
                    windowXF = 0;
                    binding.tvZl.setText(TextTransformer.decode(""));
                }
            } else {
                if (floatWindowFPS != null) {
                    floatWindowFPS.show();

                    if (windowXF == 3) {
                        floatWindowFPS.init();
                        Log.e(TextTransformer.decode(""), TextTransformer.decode(""));
                    }

                    windowXF = 1;
                    binding.tvZl.setText(TextTransformer.decode(""));
                }
            }
        });


        binding.zlWd.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // The CPU and temperature toggles need the overlay showing (windowXF == 1); otherwise
            // a dialog is shown and the state is left untouched.
            if (windowXF != 1) {
                new AlertDialog.Builder(context).setTitle(TextTransformer.decode("")).setMessage(TextTransformer.decode("")).setPositiveButton(TextTransformer.decode(""), (dialog, which) -> {
                    dialog.dismiss();

                }).show();
                return;
            }


            // toggleCpu is called on every allowed tap; windowCPU only decides which label text is
            // shown.
            floatWindowFPS.toggleCpu();
            if (windowCPU == 1) {
                windowCPU = 0;
                binding.tvCpu.setText(TextTransformer.decode(""));
            } else {
                windowCPU = 1;
                binding.tvCpu.setText(TextTransformer.decode(""));
            }


        });


        binding.zlDc.setOnClickListener(view -> {
            if (!tu.checkAccess(context)) return;

            if (windowXF != 1) {
                new AlertDialog.Builder(context).setTitle(TextTransformer.decode("")).setMessage(TextTransformer.decode("")).setPositiveButton(TextTransformer.decode(""), (dialog, which) -> {
                    dialog.dismiss();

                }).show();
                return;
            }
            // Passes the dc captured by the battery receiver as of this tap.
            floatWindowFPS.toggleTemperature(dc);

            if (windowDC == 1) {
                windowDC = 0;
                binding.tvDc.setText(TextTransformer.decode(""));
            } else {
                windowDC = 1;
                binding.tvDc.setText(TextTransformer.decode(""));
            }
        });


        binding.zlHelp.setOnClickListener(v -> {
            new AlertDialog.Builder(context).setTitle(TextTransformer.decode("")).setMessage(TextTransformer.decode("")).setPositiveButton(TextTransformer.decode(""), (dialog, which) -> {
                dialog.dismiss();

            }).show();
        });

        binding.zlColor.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            // Opens with the last picked color, since the listener below writes each choice back
            // to textColor.
            ColorPickerDialog cp = new ColorPickerDialog().withTitle(TextTransformer.decode(""))
                    .withTheme(R.style.ColorPickerDialog)
                    .withAlphaEnabled(true)
                    .withColor(textColor)
                    .withPresets(0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688,
                            0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B)
                    .withCornerRadius(16);
            // Each pick is applied to the overlay at once, not when the dialog closes.
            cp.withListener((pickerView, color) -> {
                textColor = color;
                floatWindowFPS.setTextColor(textColor);
            });
            cp.show(context.getSupportFragmentManager(), TextTransformer.decode(""));
        });


        binding.startGjf.setOnClickListener(v -> {
            if (!tu.checkAccess(context)) return;

            DialogUtils.showMessage(context, TextTransformer.decode(""));
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the receiver runs only while the
        // fragment is resumed; the two calls must stay paired, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        context.registerReceiver(mBatteryInfoReceiver, new IntentFilter(TextTransformer.decode("")));
    }

    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(mBatteryInfoReceiver);
    }

    private BroadcastReceiver mBatteryInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (TextTransformer.decode("").equals(action)) {
                int health = intent.getIntExtra(TextTransformer.decode(""), 0);
                int scale = intent.getIntExtra(TextTransformer.decode(""), 100);

                int status = intent.getIntExtra(TextTransformer.decode(""), -1);
                int plugged = intent.getIntExtra(TextTransformer.decode(""), -1);
                int level = intent.getIntExtra(TextTransformer.decode(""), -1);
                int temperature = intent.getIntExtra(TextTransformer.decode(""), -1);
                // The read int is scaled by a tenth and truncated: 352 becomes 35, and a missing
                // extra (-1) becomes 0.
                dc = (int) (temperature * 0.1);
                String tech = Build.HARDWARE;

            }
        }
    };


    @Override
    public void onStart() {
        super.onStart();


        // Refreshes the permission flag on each start, so a grant made in system settings is
        // picked up on return.
        if (!PermissionHelper.isGranted(context, TextTransformer.decode(""))) {
            // 没有权限
            SYSTEM_ALERT_WINDOW = 0;
        } else {
            SYSTEM_ALERT_WINDOW = 1;
        }

    }

    public void checkOverlayPermission() { //检查是否有悬浮窗权限
        // When the permission is missing, the flag is set to 0 and the dialog lets the user start
        // the request; when it is present, the flag becomes 1 with no dialog.
        if (!PermissionHelper.isGranted(context, TextTransformer.decode(""))) {
            // 没有权限
            new AlertDialog.Builder(context).setTitle(TextTransformer.decode("")).setMessage(TextTransformer.decode("") + sp.getString(TextTransformer.decode(""), TextTransformer.decode("")) + TextTransformer.decode("")).setPositiveButton(TextTransformer.decode(""), (dialog, which) -> {
                requestOverlayPermission();
                dialog.dismiss();

            }).setNegativeButton(TextTransformer.decode(""), (dialog, which) -> {
                dialog.dismiss();

            }).show();
            SYSTEM_ALERT_WINDOW = 0;
        } else {
            SYSTEM_ALERT_WINDOW = 1;
        }

    }

    public void requestOverlayPermission() { //申请悬浮窗权限
        PermissionHelper request = PermissionHelper.with(context);
        request.permission(TextTransformer.decode(""));
        request.request(new SelectionListener() {
            /** 权限全部授予时 */
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {

                // The flag is set only when every requested permission was granted.
                if(allGranted){
                    ToastUtils.success(context, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
                    SYSTEM_ALERT_WINDOW = 1;

                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // When the system will no longer prompt, the settings screen is opened and the
                // flag is left as it was; otherwise a warning is shown and the flag is cleared.
                if(doNotAskAgain){

                    PermissionHelper.openSettings(context, permissions);
                }else{
                    ToastUtils.warning(context, TextTransformer.decode(""), Toast.LENGTH_SHORT, true).show();
                    SYSTEM_ALERT_WINDOW = 0;
                }


            }
        });
    }


}
