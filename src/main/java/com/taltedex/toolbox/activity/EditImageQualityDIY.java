/*
 * Lets the user set two sliders and, on apply, hands both values as ints to one ConfigManager
 * created at start.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityEditImageQualityDiyBinding;

import app.config.ConfigManager;
import app.strings.TextTransformer;

/** 自定义画质：选两项后由 ConfigManager 写入 */
public class EditImageQualityDIY extends BaseActivity<ActivityEditImageQualityDiyBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ConfigManager gameOptimizeUtils = new ConfigManager(this);
        binding.toolBar.setTitle(TextTransformer.transform(""));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        // Values are read when the button is clicked, so the latest positions are used; fractions
        // are cut toward zero, so 2.9 gives 2.
        binding.apply.setOnClickListener(view ->
                gameOptimizeUtils.applyConfig(this, (int) binding.sp1.getValue(), (int) binding.sp2.getValue()));
    }
}
