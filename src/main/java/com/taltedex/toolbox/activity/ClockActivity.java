/*
 * Shows a full-screen clock that keeps the screen awake, refreshes once a second and swaps its
 * colors on each tap. onCreate hides the system bars and sets the ticker view up for digits with
 * an overshoot animation. It then schedules a TimerTask at a fixed one-second rate; each run hops
 * to the UI thread and formats the current time into the ticker view and the text view using two
 * separate patterns. A click on the root toggles the inverted flag and starts three 800 ms color
 * animations, one per view, so the background and the text swap between black and white together.
 * onDestroy cancels the shared Timer.
 */
package com.taltedex.toolbox.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import com.taltedex.toolbox.databinding.ActivityClockBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.strings.TextTransformer;

import com.robinhood.ticker.TickerUtils;

public class ClockActivity extends AppCompatActivity {

	private ActivityClockBinding binding;

	/**
	 * Runs the tick task on its own background thread, which is why each tick posts its work
	 * through runOnUiThread before touching views.
	 */
	private final Timer _timer = new Timer();
	/**
	 * False while the black background with white text is showing, true once a tap has animated to
	 * a white background with black text; each click reads it to pick the direction and then flips
	 * it.
	 */
	private boolean inverted = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityClockBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
		immersionBar.fullScreen(true);
		immersionBar.init();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
		// Limiting the character list to numbers lets the ticker animate digit changes by
		// scrolling through that list.
		binding.tickerView.setCharacterLists(TickerUtils.provideNumberList());

		// 创建定时任务
		TimerTask timeTask = new TimerTask() {
			@Override
			@SuppressLint("SimpleDateFormat")
			public void run() {
				// 在UI线程中更新组件
				runOnUiThread(this::updateTimeViews);
			}

			private void updateTimeViews() {
				// 设置 tickerView
				String tickerPattern = TextTransformer.transform("");
				// A new SimpleDateFormat is built on every tick, so no formatter instance is
				// shared; the Date is taken at the moment of formatting.
				binding.tickerView.setText(new SimpleDateFormat(tickerPattern).format(new Date()));

				// 设置 textView
				String textPattern = TextTransformer.transform("");
				binding.textView.setText(new SimpleDateFormat(textPattern).format(new Date()));
			}
		};
		// A delay of 0 fills the views at once instead of leaving them blank for the first second;
		// fixed-rate scheduling keeps ticks on 1000 ms periods even if one runs late.
		_timer.scheduleAtFixedRate(timeTask, 0, 1000);

		binding.root.setOnClickListener(view -> {
			if (inverted){
				inverted = false;
				String propertyName = TextTransformer.transform("");
				ObjectAnimator colorAnimator = ObjectAnimator.ofInt(binding.root, propertyName, new int[]{Color.WHITE, Color.BLACK});
				colorAnimator.setDuration(800);
				// ArgbEvaluator blends each color channel separately; ofInt alone would step
				// through the packed int and show unrelated colors between black and white.
				colorAnimator.setEvaluator(new ArgbEvaluator());
				colorAnimator.setRepeatMode(ValueAnimator.RESTART);
				colorAnimator.start();
				propertyName = TextTransformer.transform("");
				colorAnimator = ObjectAnimator.ofInt(binding.tickerView, propertyName, new int[]{Color.BLACK, Color.WHITE});
				colorAnimator.setDuration(800);
				colorAnimator.setEvaluator(new ArgbEvaluator());
				colorAnimator.setRepeatMode(ValueAnimator.RESTART);
				colorAnimator.start();
				propertyName = TextTransformer.transform("");
				colorAnimator = ObjectAnimator.ofInt(binding.textView, propertyName, new int[]{Color.BLACK, Color.WHITE});
				colorAnimator.setDuration(800);
				colorAnimator.setEvaluator(new ArgbEvaluator());
				colorAnimator.setRepeatMode(ValueAnimator.RESTART);
				colorAnimator.start();
			}else {
				inverted = true;
				String propertyName = TextTransformer.transform("");
				ObjectAnimator colorAnimator = ObjectAnimator.ofInt(binding.root, propertyName, new int[]{Color.BLACK, Color.WHITE});
				colorAnimator.setDuration(800);
				colorAnimator.setEvaluator(new ArgbEvaluator());
				colorAnimator.setRepeatMode(ValueAnimator.RESTART);
				colorAnimator.start();
				propertyName = TextTransformer.transform("");
				colorAnimator = ObjectAnimator.ofInt(binding.tickerView, propertyName, new int[]{Color.WHITE, Color.BLACK});
				colorAnimator.setDuration(800);
				colorAnimator.setEvaluator(new ArgbEvaluator());
				colorAnimator.setRepeatMode(ValueAnimator.RESTART);
				colorAnimator.start();
				propertyName = TextTransformer.transform("");
				colorAnimator = ObjectAnimator.ofInt(binding.textView, propertyName, new int[]{Color.WHITE, Color.BLACK});
				colorAnimator.setDuration(800);
				colorAnimator.setEvaluator(new ArgbEvaluator());
				colorAnimator.setRepeatMode(ValueAnimator.RESTART);
				colorAnimator.start();
			}
		});
	}

	@Override
	public void onDestroy() {
		// Cancelling before super.onDestroy stops further ticks from being queued against the
		// binding after the activity goes away.
		_timer.cancel();
		super.onDestroy();
	}
}
