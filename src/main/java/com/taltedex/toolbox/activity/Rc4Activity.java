/*
 * Lets the user encode or decode a text with a key through TextExtractor and copy the result. Both
 * buttons run the same checks: empty data flags the first input layout, otherwise an empty key
 * flags the second. Only when both fields are filled is the result card revealed with an animated
 * transition and filled in. Each text watcher clears its field's error when that field is edited,
 * so an error lasts only until the next keystroke.
 */
package com.taltedex.toolbox.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityRc4Binding;
import com.hzoans.jx.app.R;

import java.util.Objects;

import app.strings.TextTransformer;

import app.config.TextExtractor;
import app.config.DialogUtils;

import toast.ToastUtils;

public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();

        binding.toolBar.setTitle(TextTransformer.transform(""));
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Clears the error set by a button as soon as the data field starts to change.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Same as above, for the key field.
                binding.textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.button1.setOnClickListener(view -> {
            // The data field is checked before the key field, so at most one error shows per
            // click.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                //加密数据为空
                binding.textInputLayout.setError(TextTransformer.transform(""));
                binding.textInputLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
                //密钥为空
                binding.textInputLayout1.setError(TextTransformer.transform(""));
                binding.textInputLayout1.setErrorEnabled(true);
            } else {
                //执行加密
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                // The card is shown before the call. If encode throws, the exception is only
                // printed and the card keeps whatever text it had before.
                binding.card.setVisibility(View.VISIBLE);
                try {
                    // String.valueOf turns each Editable into its text; the third argument is a
                    // fixed text from TextTransformer.
                    binding.textView.setText(TextExtractor.encode(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText1.getText()), TextTransformer.transform("")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same checks as encoding, but the result comes from decode.
        binding.button2.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                //加密数据为空
                binding.textInputLayout.setError(TextTransformer.transform(""));
                binding.textInputLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
                //密钥为空
                binding.textInputLayout1.setError(TextTransformer.transform(""));
                binding.textInputLayout1.setErrorEnabled(true);
            } else {
                //执行解密
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.card.setVisibility(View.VISIBLE);
                try {
                    // A failure is handled the same way as in encoding: printed, with the old
                    // result left on screen.
                    binding.textView.setText(TextExtractor.decode(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText1.getText()), TextTransformer.transform("")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.copy.setOnClickListener(view -> {
            // Copies whatever textView currently shows, including before any result has been
            // produced.
            ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(TextTransformer.transform(""));
            ClipData clipData = ClipData.newPlainText(TextTransformer.transform(""), binding.textView.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.success(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        String title = (String) menuItem.getTitle();
        // Same title match as in the other tool screens; a matching item opens the help dialog.
        if (title.equals(TextTransformer.transform(""))) {
            DialogUtils.showDialog(Rc4Activity.this, TextTransformer.transform(""), TextTransformer.transform(""));
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
