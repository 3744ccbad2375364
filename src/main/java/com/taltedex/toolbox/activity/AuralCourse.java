/*
 * Shows a course text read from assets and plays an asset audio file on each tap, both through one
 * AssetAudioPlayer owned by the activity; its MediaPlayer is released when the activity is
 * destroyed.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityAuralCourseBinding;

import app.config.AssetAudioPlayer;
import app.strings.TextTransformer;

/** 听力课程：课程文字与其音频，均来自应用的 assets */
public class AuralCourse extends BaseActivity<ActivityAuralCourseBinding> {
    private final AssetAudioPlayer player = new AssetAudioPlayer();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(TextTransformer.transform(""));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        binding.text.setText(AssetAudioPlayer.readAssetText(this, TextTransformer.transform("")));
        binding.play.setOnClickListener(view -> player.playAsset(this, TextTransformer.transform("")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a player whose mediaPlayer was never set.
        if (player.mediaPlayer != null) {
            player.mediaPlayer.release();
        }
    }
}
