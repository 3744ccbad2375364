/*
 * Minimal settings screen that only sets the toolbar title and makes the navigation icon go back.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivitySettingsAppBinding;

import app.strings.TextTransformer;

public class SettingsApp extends BaseActivity<ActivitySettingsAppBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(TextTransformer.transform(""));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
