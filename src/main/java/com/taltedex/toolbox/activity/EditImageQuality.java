/*
 * Screen with four actions on a game quality preset chosen with the preset slider: write it by id,
 * write it from an asset text built around that id, export it, or delete the config. Every action
 * reads the slider when clicked, through tid, and all of them share one ConfigManager created when
 * the activity starts.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityEditImageQualityBinding;

import app.config.AssetAudioPlayer;
import app.config.ConfigManager;
import app.strings.TextTransformer;

import toast.ToastUtils;

/** 画质预设：写入、按内容写入、导出与删除配置 */
public class EditImageQuality extends BaseActivity<ActivityEditImageQualityBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ConfigManager gameOptimizeUtils = new ConfigManager(this);
        binding.toolBar.setTitle(TextTransformer.transform(""));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        binding.write.setOnClickListener(view -> gameOptimizeUtils.writeConfig(this, TextTransformer.transform(""), tid()));
        binding.writeContent.setOnClickListener(view -> {
            // The same asset text is passed as both content arguments.
            String content = AssetAudioPlayer.readAssetText(this, TextTransformer.transform("") + tid() + TextTransformer.transform(""));
            gameOptimizeUtils.writeConfigWithContent(this, TextTransformer.transform(""), content, content);
        });
        binding.export.setOnClickListener(view -> {
            gameOptimizeUtils.exportFile(this, tid());
            ToastUtils.success(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        });
        binding.delete.setOnClickListener(view -> {
            gameOptimizeUtils.deleteConfig();
            ToastUtils.success(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        });
    }

    private String tid() {
        // The slider's float is cut to an int and then turned into text; for example, 3.0 becomes
        // "3".
        return String.valueOf((int) binding.preset.getValue());
    }
}
