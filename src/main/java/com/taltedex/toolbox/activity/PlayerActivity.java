/*
 * Plays one video full screen through the ExoPlayer backend, taking its address, title and two
 * boolean flags from the launching intent. initActivity builds a StandardVideoController from
 * stacked components, attaches it to the VideoView and starts playback. The lifecycle callbacks
 * then pause, resume and release that same view.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityPlayerBinding;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

import component.SpeedView;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    private StandardVideoController controller;
    private String speed = TextTransformer.transform("");
    private String proportion = TextTransformer.transform("");

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides both system bars so the player gets the whole screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        // Set before start() at the end of initActivity, so playback uses the ExoPlayer backend.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.startFullScreen();

        //video url 设置
        binding.videoView.setUrl(getIntent().getStringExtra(TextTransformer.transform("")));//播放地址

        // 封装的控制器
        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new CompleteView(this));
        // A boolean extra, false when absent, chooses the control bar: when true the picture is
        // forced to 16:9 and the live bar is added, otherwise the on-demand bar is added.
        if (getIntent().getBooleanExtra(TextTransformer.transform(""), false)) {
            binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_16_9);
            controller.addControlComponent(new LiveControlView(this));
        } else {
            controller.addControlComponent(new VodControlView(this));
        }
        // SpeedView is added in both cases. After it, a boolean extra that is true turns off
        // position changes, so a missing extra leaves them allowed.
        controller.addControlComponent(new SpeedView(this));
        //播放时进度调整
        controller.setCanChangePosition(!getIntent().getBooleanExtra(TextTransformer.transform(""), false));
        //标题组件
        final TitleView titleView = new TitleView(this);
        // The back button in the title bar closes the whole activity.
        titleView.findViewById(R.id.back).setOnClickListener(view -> finish());
        // getStringExtra gives null when the extra is missing, which leaves the title unset.
        titleView.setTitle(getIntent().getStringExtra(TextTransformer.transform("")));
        controller.addControlComponent(titleView);

        //设置控制器
        binding.videoView.setVideoController(controller);
        //播放
        binding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with resume() in onResume, so playback stops while the activity is not in the
        // foreground.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player. The view is not used again after onDestroy.
        binding.videoView.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
