/*
 * Shows the user's avatar, name and signature read from the shared preferences in MainActivity.sp,
 * and connects each entry on the screen to an edit dialog, a network call or a browser screen. All
 * wiring happens once in onInitView, and every click handler first calls
 * TaskRewardHelper.checkAccess, doing nothing more when it returns false. The three edit methods
 * follow one pattern: reject empty input, write the text to preferences, then refresh the matching
 * view at once. Network entries show DialogUtils' loading dialog, fetch text through
 * HttpClientFactory and dismiss that dialog in the callback; group and donation replies are
 * decoded with TextExtractor and parsed by Gson into a map before use.
 */
package com.taltedex.toolbox.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.activity.BrowserActivity;
import com.taltedex.toolbox.activity.BrowserJsActivity;
import com.taltedex.toolbox.activity.MainActivity;
import com.taltedex.toolbox.base.BaseFragment;
import com.taltedex.toolbox.databinding.DialogQrcodeBinding;
import com.taltedex.toolbox.databinding.FragmentHomeFourBinding;
import com.hzoans.jx.app.R;

import app.config.DialogUtils;
import app.config.TaskRewardHelper;
import app.config.TextExtractor;

import app.strings.TextTransformer;

import listener.ChoiceListener;

import actionsheet.ActionSheetDialog;

import http.HttpClientFactory;

import callback.HttpCallback;

import request.HttpRequest;

import toast.ToastUtils;

import call.HttpCall;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Builds its whole UI in onInitView; the other BaseFragment hooks are left empty, so nothing is
 * reloaded when the fragment is shown or hidden again.
 */
public class HomeFourFragment extends BaseFragment<FragmentHomeFourBinding> {

    /**
     * Created in onInitView and read by every click listener, so no handler may run before
     * onInitView has assigned it.
     */
    private TaskRewardHelper loginChecker;

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeFourBinding binding, FragmentActivity activity) {
        // Must be assigned before any listener below can fire, because each one dereferences it
        // first.
        loginChecker = new TaskRewardHelper(context);

        // 初始化用户头像
        Glide.with(this).asBitmap()
                .load(TextTransformer.transform("") + MainActivity.sp.getString(TextTransformer.transform(""), MainActivity.sp.getString(TextTransformer.transform(""), TextTransformer.transform(""))) + TextTransformer.transform(""))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new BitmapImageViewTarget(binding.FHFUserIcon) {
                    // Overrides the default target behaviour so the bitmap is applied only when it
                    // is non-null; a null resource leaves whatever the view already shows.
                    @Override
                    public void setResource(Bitmap resource) {
                        if (resource != null) {
                            // The bitmap is posted to the activity's UI thread, so the view is
                            // only ever touched on the main thread.
                            activity.runOnUiThread(() -> binding.FHFUserIcon.setImageBitmap(resource));
                        }
                    }
                });

        // 初始化用户名和签名
        binding.FHFUserName.setText(MainActivity.sp.getString(TextTransformer.transform(""),
                MainActivity.sp.getString(TextTransformer.transform(""), "") + TextTransformer.transform("")));
        binding.FHFUserSignature.setText(MainActivity.sp.getString(TextTransformer.transform(""), TextTransformer.transform("")));

        // 用户信息点击事件
        binding.FHFUserInfo.setOnClickListener(view -> {
            // Access gate shared by every entry on this screen: on refusal the click is dropped
            // with no dialog opened.
            if (!loginChecker.checkAccess(context)) return;

            // 弹出操作选择对话框
            ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(getContext());
            builder.setCancelable(true);
            // The sheet reports the chosen label, not just an index, so the branches below select
            // the action by text.
            builder.setItems(
                    TextTransformer.transform(""),
                    new String[]{
                            TextTransformer.transform(""),
                            TextTransformer.transform(""),
                            TextTransformer.transform("")
                    },
                    null,
                    View.TEXT_ALIGNMENT_CENTER,
                    new ChoiceListener() {
                        @Override
                        public void onSelect(int index, String text) {
                            // The labels are compared in this order and the first match wins; a
                            // label matching none of the three does nothing.
                            if (text.equals(TextTransformer.transform(""))) {
                                ModifyPicture();
                            } else if (text.equals(TextTransformer.transform(""))) {
                                ModifyUserName();
                            } else if (text.equals(TextTransformer.transform(""))) {
                                ModifyUserSignature();
                            }
                        }
                    }
            ).show();
        });

        // 意见按钮
        binding.yijian.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            Intent intent = new Intent();
            // The browser screen receives its target only through this single extra.
            intent.putExtra(TextTransformer.transform(""), TextTransformer.transform(""));
            intent.setClass(requireContext(), BrowserActivity.class);
            startActivity(intent);
            Log.w("", TextTransformer.transform(""));
        });

        // 歌单按钮
        binding.gedan.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            // The BottomSheetEdit style and the transparent background below let the inflated
            // layout draw its own shape instead of the default sheet background.
            BottomSheetDialog bsd = new BottomSheetDialog(context,R.style.BottomSheetEdit);
            View v = getLayoutInflater().inflate(R.layout.dialog_inform_home, null);
            bsd.setContentView(v);
            //设置背景透明
            bsd.getWindow().findViewById( R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
            bsd.show();

            //沉侵式状态栏导航栏
            ImmersionBar immersionBar = ImmersionBar.with(context, bsd,true);
            immersionBar.statusBarColor(R.color.transparent);
            immersionBar.navigationBarColor(R.color.backgroundColor);
            immersionBar.statusBarDarkFont(true);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.init();

            AppCompatTextView VTitle = v.findViewById(R.id.title);
            AppCompatTextView VContent = v.findViewById(R.id.content);

            VTitle.setText(TextTransformer.transform(""));
            // The content string is parsed as HTML, so markup in it is rendered as formatted text
            // rather than shown literally.
            VContent.setText(Html.fromHtml(TextTransformer.transform("")));

            // Closing only dismisses the sheet; nothing is saved or sent.
            v.findViewById(R.id.close).setOnClickListener(closeButton -> bsd.dismiss());
        });

        // 群按钮
        binding.qun.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            // The loading dialog appears before the request, and both callback paths dismiss it.
            DialogUtils.showLoading(requireContext());
            HttpRequest request = HttpClientFactory.get();
            request.url(TextTransformer.transform(""));
            request.build().execute(new HttpCallback() {
                @Override
                public void onResponse(Object response, int id) {
                    showResponseMessage((String) response);
                }

                @Override
                public void onError(HttpCall call, Exception e, int id) {
                    // On failure the loading dialog is closed without any message to the user.
                    DialogUtils.loadingDialog.dismiss();
                }

                public void showResponseMessage(String response) {
                    // Dismissed before parsing, so a decode or JSON failure still leaves no
                    // loading dialog on screen.
                    DialogUtils.loadingDialog.dismiss();
                    try {
                        // The reply is decoded by TextExtractor with two transformed arguments,
                        // then parsed into a map; only JsonSyntaxException and
                        // UnsupportedEncodingException are caught here.
                        HashMap<String, Object> map = new Gson().fromJson(TextExtractor.decode(response, TextTransformer.transform(""), TextTransformer.transform("")), new TypeToken<HashMap<String, Object>>() {}.getType());
                        // String.valueOf on a missing key gives the text "null", which is what
                        // would be passed on.
                        DialogUtils.showGroupInfo(context, String.valueOf(map.get(TextTransformer.transform(""))));
                    } catch (JsonSyntaxException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        });

        // 赞助支持按钮
        binding.zhichi.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            // Each of the three buttons calls donate with a different transformed name, and that
            // name is the map key whose value becomes the QR image URL.
            AlertDialog mDialog = new MaterialAlertDialogBuilder(requireContext())
                    .setPositiveButton(TextTransformer.transform(""), (di, i) -> donate(TextTransformer.transform("")))
                    .setNegativeButton(TextTransformer.transform(""), (di, i) -> donate(TextTransformer.transform("")))
                    .setNeutralButton(TextTransformer.transform(""), (di, i) -> donate(TextTransformer.transform("")))
                    .create();

            mDialog.setTitle(TextTransformer.transform(""));
            mDialog.setMessage(TextTransformer.transform(""));
            mDialog.show();

            // Width and animation are set after show(), so they act on the window of the dialog
            // already on screen.
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            // Integer division runs first, so the width is truncated to tenths: 1080 px gives 108
            // * 9 = 972, and 1085 px also gives 972.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            mDialog.getWindow().setAttributes(layoutParams);
            mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        });

        // 分享按钮
        binding.share.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            // The loading dialog is shown here and closed by one of the two callbacks.
            DialogUtils.showLoading(context);
            // The try block only covers building and starting the request; errors that arrive
            // later go to onError.
            try {
                HttpRequest request = HttpClientFactory.get();
                request.url(TextTransformer.transform(""));
                request.build().execute(new HttpCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        showShareResponse((String) response);
                    }

                    @Override
                    public void onError(HttpCall call, Exception e, int id) {
                        DialogUtils.loadingDialog.dismiss();
                        // Unlike the group and donation calls, a failure here also shows an error
                        // toast.
                        ToastUtils.error(view.getContext(), TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    }

                    public void showShareResponse(String response) {
                        DialogUtils.loadingDialog.dismiss();
                        // The raw reply is passed straight to showShare without the TextExtractor
                        // decoding used elsewhere.
                        DialogUtils.showShare(context, response);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 反馈按钮
        binding.WTFK.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            Intent intent = new Intent();
            intent.putExtra(TextTransformer.transform(""), TextTransformer.transform(""));
            // Feedback and help both open BrowserJsActivity through the activity passed into
            // onInitView, differing only in the extra's value.
            intent.setClass(activity, BrowserJsActivity.class);
            activity.startActivity(intent);
        });

        // 使用帮助按钮
        binding.help.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            Intent intent = new Intent();
            intent.putExtra(TextTransformer.transform(""), TextTransformer.transform(""));
            intent.setClass(activity, BrowserJsActivity.class);
            activity.startActivity(intent);
        });

        // 关于我们按钮
        binding.AboutUs.setOnClickListener(view -> {
            if (!loginChecker.checkAccess(context)) return;

            Intent intent = new Intent();
            // The target is a transformed prefix followed by a stored value, or a transformed
            // default when that key is absent.
            intent.putExtra(TextTransformer.transform(""), TextTransformer.transform("") + MainActivity.sp.getString(TextTransformer.transform(""), TextTransformer.transform("")));
            intent.setClass(activity, BrowserJsActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * Nothing is loaded lazily; all content is set in onInitView.
     */
    @Override
    public void lazyLoad() {}

    @Override
    public void onHidden() {}

    @Override
    public void onShow() {}

    // 修改用户头像
    private void ModifyPicture() {
        // Both buttons start with null listeners and get real ones in the show listener, so a
        // positive click can keep the dialog open when validation fails.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(TextTransformer.transform(""), null)
                .setNegativeButton(TextTransformer.transform(""), null)
                .create();
        mDialog.setTitle(TextTransformer.transform(""));
        mDialog.setMessage(TextTransformer.transform(""));
        // The dialog_edit layout provides the TextInputLayout and field shared by all three edit
        // dialogs.
        View v = View.inflate(requireContext(), R.layout.dialog_edit, null);
        mDialog.setView(v);
        TextInputLayout textInputLayout = v.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = v.findViewById(R.id.textInputEditText);
        textInputLayout.setHint(TextTransformer.transform(""));
        // Only beforeTextChanged acts: any edit clears the error shown for empty input.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // getButton returns the buttons only once the dialog has been shown, which is why they are
        // wired here.
        mDialog.setOnShowListener(di -> {
            Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(view -> {
                // Empty input shows an error and keeps the dialog open; anything else is accepted
                // as is.
                if (TextUtils.isEmpty(textInputEditText.getText())) {
                    textInputLayout.setError(TextTransformer.transform(""));
                    textInputLayout.setErrorEnabled(true);
                } else {
                    mDialog.dismiss();
                    // apply() writes the preferences in the background, and the new avatar is
                    // loaded right away without waiting for that write.
                    MainActivity.sp.edit().putString(TextTransformer.transform(""), String.valueOf(textInputEditText.getText())).apply();
                    // The new URL uses the same kind of transformed prefix and suffix around the
                    // typed value, and the image goes to the view found by id in the hosting
                    // activity.
                    Glide.with(this).load(TextTransformer.transform("") + textInputEditText.getText() + TextTransformer.transform("")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((ImageView) requireActivity().findViewById(R.id.FHF_user_icon));
                    ToastUtils.success(view.getContext(), TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            });
            negativeButton.setOnClickListener(view -> mDialog.dismiss());
        });
        mDialog.show();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    // 修改用户名称
    private void ModifyUserName() {
        // Same dialog pattern as ModifyPicture, but the field is plain single-line text and starts
        // with the stored name.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(TextTransformer.transform(""), null)
                .setNegativeButton(TextTransformer.transform(""), null)
                .create();
        mDialog.setTitle(TextTransformer.transform(""));
        mDialog.setMessage(TextTransformer.transform(""));
        View v = View.inflate(requireContext(), R.layout.dialog_edit, null);
        mDialog.setView(v);
        TextInputLayout textInputLayout = v.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = v.findViewById(R.id.textInputEditText);
        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        textInputLayout.setHint(TextTransformer.transform(""));
        // The current value, or a transformed default, is shown so the user edits it rather than
        // typing from scratch.
        textInputEditText.setText(MainActivity.sp.getString(TextTransformer.transform(""), TextTransformer.transform("")));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
        mDialog.setOnShowListener(di -> {
            Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(view -> {
                if (TextUtils.isEmpty(textInputEditText.getText())) {
                    textInputLayout.setError(TextTransformer.transform(""));
                    textInputLayout.setErrorEnabled(true);
                } else {
                    mDialog.dismiss();
                    MainActivity.sp.edit().putString(TextTransformer.transform(""), String.valueOf(textInputEditText.getText())).apply();
                    // The name on screen is updated directly, so the new value appears without
                    // rebuilding the fragment.
                    binding.FHFUserName.setText(textInputEditText.getText());
                    ToastUtils.success(view.getContext(), TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            });
            negativeButton.setOnClickListener(view -> mDialog.dismiss());
        });
        mDialog.show();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    // 修改用户签名
    private void ModifyUserSignature() {
        // Same flow as ModifyUserName, applied to the signature key and view.
        AlertDialog mDialog = new MaterialAlertDialogBuilder(requireContext())
                .setPositiveButton(TextTransformer.transform(""), null)
                .setNegativeButton(TextTransformer.transform(""), null)
                .create();
        mDialog.setTitle(TextTransformer.transform(""));
        mDialog.setMessage(TextTransformer.transform(""));
        View v = View.inflate(requireContext(), R.layout.dialog_edit, null);
        mDialog.setView(v);
        TextInputLayout textInputLayout = v.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = v.findViewById(R.id.textInputEditText);
        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        textInputLayout.setHint(TextTransformer.transform(""));
        textInputEditText.setText(MainActivity.sp.getString(TextTransformer.transform(""), TextTransformer.transform("")));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
        mDialog.setOnShowListener(di -> {
            Button positiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(view -> {
                if (TextUtils.isEmpty(textInputEditText.getText())) {
                    textInputLayout.setError(TextTransformer.transform(""));
                    textInputLayout.setErrorEnabled(true);
                } else {
                    mDialog.dismiss();
                    MainActivity.sp.edit().putString(TextTransformer.transform(""), String.valueOf(textInputEditText.getText())).apply();
                    // The signature view shows the new text straight away, while the preference
                    // write finishes in the background.
                    binding.FHFUserSignature.setText(textInputEditText.getText());
                    ToastUtils.success(view.getContext(), TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            });
            negativeButton.setOnClickListener(view -> mDialog.dismiss());
        });
        mDialog.show();
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    // 处理赞助操作
    private void donate(String name) {
        // The loading dialog is shown before the request and both callback paths dismiss it.
        DialogUtils.showLoading(requireContext());
        HttpRequest request = HttpClientFactory.get();
        request.url(TextTransformer.transform(""));
        request.build().execute(new HttpCallback() {

            @Override
            public void onResponse(Object response, int id) {
                // The reply is handed over as text; the QR dialog is built only after it has been
                // decoded and parsed.
                showQrCodeDialog((String) response);
            }

            @Override
            public void onError(HttpCall call, Exception e, int id) {
                // On failure only the loading dialog is closed, and no QR dialog appears.
                DialogUtils.loadingDialog.dismiss();
            }

            public void showQrCodeDialog(String response) {
                DialogUtils.loadingDialog.dismiss();
                try {
                    // The reply is decoded and parsed the same way as the group reply; the name
                    // chosen in the sponsor dialog selects which URL is read from the map.
                    HashMap<String, Object> map = new Gson().fromJson(TextExtractor.decode(response, TextTransformer.transform(""), TextTransformer.transform("")), new TypeToken<HashMap<String, Object>>() {}.getType());
                    DialogQrcodeBinding dialogQrcodeBinding = DialogQrcodeBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setView(dialogQrcodeBinding.getRoot())
                            .create();
                    // The dialog is shown before the image request, so it opens empty and the
                    // image view fills once Glide has loaded it.
                    dialog.show();
                    Glide.with(context).load(String.valueOf(map.get(name))).into(dialogQrcodeBinding.image);
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    // This dialog takes 8/10 of the screen width instead of 9/10, with the same
                    // truncation: 1080 px gives 108 * 8 = 864.
                    layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 10 * 8;
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                } catch (JsonSyntaxException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
