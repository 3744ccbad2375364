/*
 * Shows one item passed in the launching intent: a toolbar title, a body text, and an image URL
 * that Glide loads into the image view.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityWallpapreTwoBinding;

import app.strings.TextTransformer;

/** 头像详情：列表项的图片与两段文字 */
public class AvatarTwoActivity extends BaseActivity<ActivityWallpapreTwoBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(getIntent().getStringExtra(TextTransformer.decode("")));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        binding.text.setText(getIntent().getStringExtra(TextTransformer.decode("")));
        // Glide ties this load to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        Glide.with(this).load(getIntent().getStringExtra(TextTransformer.decode(""))).into(binding.image);
    }
}
