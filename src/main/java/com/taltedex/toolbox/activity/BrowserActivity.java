/*
 * Loads the URL from the launching intent in a WebView with JavaScript on, and makes back step
 * through page history before leaving the activity.
 */
package com.taltedex.toolbox.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityBrowserBinding;

import app.strings.TextTransformer;

/** 在 WebView 中打开启动方传来的网址 */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(TextTransformer.transform(""));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(TextTransformer.transform("")));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
