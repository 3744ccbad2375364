/*
 * An activity where the user enters text and taps a floating button to look it up. With non-empty
 * input and a reachable network, it shows a loading dialog and sends the text as a request
 * parameter. ResponseCallback handles the reply and fills the results list. The binding, map and
 * listmap fields are package-visible so that callback can read and rebuild them.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityAbbreviationBinding;
import com.hzoans.jx.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.strings.TextTransformer;

import app.config.DialogUtils;

import http.HttpClientFactory;

import request.HttpRequest;

public class AbbreviationActivity extends AppCompatActivity {
  ActivityAbbreviationBinding binding;
  /**
   * Reassigned by the callback for every result row, so after a response it refers only to the
   * last row built.
   */
  HashMap<String, Object> map = new HashMap<>();
  /**
   * One single-entry map per result; final but cleared and refilled on each response, and indexed
   * by list position when an item is tapped.
   */
  final ArrayList <HashMap<String, Object>> listmap = new ArrayList<>();
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAbbreviationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.fitsSystemWindows(true);
    immersionBar.statusBarColor(R.color.appbarColor);
    immersionBar.navigationBarColor(R.color.backgroundColor);
    immersionBar.autoDarkModeEnable(true);
    immersionBar.init();
    binding.toolBar.setTitle(TextTransformer.transform(""));
    setSupportActionBar(binding.toolBar);
    // requireNonNull throws if no action bar exists; the setSupportActionBar call just above
    // provides one.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
    // Lets the list keep up to 9999 off-screen item views without rebinding them.
    binding.rv.setItemViewCacheSize(9999);
    binding.textInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any input edit clears the error shown for an empty submit.
        binding.textInputLayout.setErrorEnabled(false);
      }
      
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        
      }
      
      @Override
      public void afterTextChanged(Editable editable) {
        
      }
    });
    binding.fab.setOnClickListener(v -> {
      // Empty input only shows the error and sends nothing; with no network the tap does nothing
      // at all.
      if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
        binding.textInputLayout.setError(TextTransformer.transform(""));
        binding.textInputLayout.setErrorEnabled(true);
      } else if (DialogUtils.isNetworkAvailable()) {
        DialogUtils.showLoading(this);
        HttpRequest httpRequest = HttpClientFactory.create();
        httpRequest.url(TextTransformer.transform(""));
        httpRequest.addParam(TextTransformer.transform(""), String.valueOf(binding.textInputEditText.getText()));
        // The callback keeps this activity so it can update the list and dialog when the reply
        // arrives.
        httpRequest.build().execute(new ResponseCallback(this));
      }
    });
  }
}
