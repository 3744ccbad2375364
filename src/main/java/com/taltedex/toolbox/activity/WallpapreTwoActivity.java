/*
 * Shows one image full screen under a toolbar. The title and the image location both come from
 * string extras on the launching intent, and Glide loads the image into the view.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityWallpapreTwoBinding;

import app.strings.TextTransformer;

/** 壁纸详情：启动方传来的图片与标题 */
public class WallpapreTwoActivity extends BaseActivity<ActivityWallpapreTwoBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(getIntent().getStringExtra(TextTransformer.transform("")));
        // The back arrow behaves like the system back key.
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        Glide.with(this).load(getIntent().getStringExtra(TextTransformer.transform(""))).into(binding.image);
    }
}
