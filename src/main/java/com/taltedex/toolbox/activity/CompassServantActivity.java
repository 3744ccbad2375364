/*
 * Measures the surrounding sound level and drives a dial pointer with it while the activity is in
 * the foreground. Each onResume checks two permissions; if they are granted it creates a record
 * file, starts the AudioRecorder and begins a main-looper Handler loop that samples the volume
 * every 100 ms, converts it to decibels and moves the pointer. Otherwise it shows a cached dialog
 * that either requests the permissions or closes the activity. onPause and onDestroy remove
 * pending loop messages and stop recording, so the loop and the recorder restart together on the
 * next resume. initView and initData must run in onCreate before onResume uses mHandler and
 * mRecorder.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.databinding.ActivityCompassServantBinding;
import com.hzoans.jx.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import audio.AudioRecorder;
import audio.DecibelHelper;
import audio.RecordFileHelper;

import permission.PermissionHelper;

import app.strings.TextTransformer;

import ui.listeners.CompassServantCallback;
import ui.listeners.CompassServantListener;

import app.config.DialogUtils;

import toast.ToastUtils;

/**
 * 分贝测量
 */
public class CompassServantActivity extends AppCompatActivity {
	private String TAG = TextTransformer.transform("");

	private ActivityCompassServantBinding binding;
	/**
	 * The single message code of the sampling loop; removing messages with this code is what stops
	 * the loop.
	 */
	private static final int msgWhat = 0x1001;
	/**
	 * Sampling period in milliseconds, used both to start the loop and to reschedule each step.
	 */
	private static final int refreshTime = 100;

	private AudioRecorder mRecorder;
	/**
	 * 当前声音大小
	 */
	private float volume = 10000.0f;

	private AlertDialog mAlertDialog;

	private Handler mHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityCompassServantBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarColor(R.color.appbarColor);
		immersionBar.navigationBarColor(R.color.backgroundColor);
		immersionBar.autoDarkModeEnable(true);
		immersionBar.init();

		binding.toolBar.setTitle(TextTransformer.transform(""));
		setSupportActionBar(binding.toolBar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());

		//初始化view
		initView();
		//初始化数据
		initData();
	}

	private void requestPermission() {
		// 创建弹框提示用户授权
		if (mAlertDialog == null) {
			// The positive button dismisses the dialog and requests both permissions through
			// PermissionHelper, with a CompassServantListener for this activity; the negative
			// button finishes the activity, which cannot measure anything without them.
			mAlertDialog = new MaterialAlertDialogBuilder(this).setTitle(TextTransformer.transform("")).setMessage(TextTransformer.transform("")).setPositiveButton(TextTransformer.transform(""), (dialog, which) -> {
				dialog.dismiss();
				PermissionHelper permissionRequest = PermissionHelper.with(this);
				permissionRequest.permission(TextTransformer.transform(""));
				// 权限名称
				permissionRequest.permission(TextTransformer.transform(""));
				permissionRequest.request(new CompassServantListener(this));
			}).setNegativeButton(TextTransformer.transform(""), (dialog, which) -> {
				dialog.dismiss();
				finish();
			}).create();
		}
		//resume触发的这个方法，避免页面刚打开的时候多次创建
		if (!mAlertDialog.isShowing()) {
			mAlertDialog.show();
		}
	}

	private boolean checkPermission() {
		// 检测权限
		List<String> allPermissionList = new ArrayList<>();
		// These are the same two permissions that requestPermission asks for; recording starts in
		// onResume only when this check passes.
		allPermissionList.add(TextTransformer.transform(""));
		allPermissionList.add(TextTransformer.transform(""));

		// 判断权限是否同意
		boolean hasAllPermission = PermissionHelper.isGranted(this, allPermissionList);

		Log.d(TAG, TextTransformer.transform("") + hasAllPermission);
		return hasAllPermission;
	}

	/**
	 * 初始化view
	 */
	public void initView() {
		binding.compassServant.setServantListener(CompassServantCallback.INSTANCE);
		binding.compassServant.setPointerDecibel(0);
	}

	/**
	 * 初始化数据
	 */
	public void initData() {
		//初始化封装好的录音实例，用于获取音量
		mRecorder = new AudioRecorder();
		//这个handler每隔100ms读取一次录音音量，并刷新分贝显示
		mHandler = new Handler(getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// A message being handled is no longer in the queue, so a pending msgWhat means
				// another step is already scheduled; returning here keeps a single 100 ms loop
				// alive even if startListenAudio is called twice.
				if (hasMessages(msgWhat)) {
					return;
				}
				//这里我们还需要用到我的奇怪的算法，大家看看就好，大佬勿喷，如果有更好的算法，不胜感激！！！！
				volume = mRecorder.getVolume();
				// A volume of zero or below would make log10 undefined or minus infinity, so such
				// samples leave the pointer where it is; the upper bound caps the raw value just
				// under 120 dB.
				if (volume > 0 && volume < 1000000) {
					// Example: a volume of 1000 gives 20 × 3 = 60 dB before
					// DecibelHelper.calibrate adjusts it, and the result is truncated to an int
					// for the pointer.
					float db = 20 * (float) Math.log10(volume);
					db = DecibelHelper.calibrate(db);
					binding.compassServant.setPointerDecibel((int) db);
				}
				// Rescheduled whether or not the sample was used, so an out-of-range reading skips
				// one update without ending the loop.
				mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
			}
		};
	}

	/**
	 * 开始定时刷新分贝显示
	 */
	private void startListenAudio() {
		mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
	}

	/**
	 * 以指定文件开始录音
	 */
	public void startRecord(File mVoiceFile) {
		try {
			mRecorder.setOutputFile(mVoiceFile);

			// The loop starts only when startRecording reports success; on false or on an
			// exception an error toast appears and no sampling begins.
			if (mRecorder.startRecording()) {
				//重新激活UI控制线程，根据声音分贝大小改变UI
				startListenAudio();

			} else {
				ToastUtils.error(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
			}
		} catch (Exception e) {
			ToastUtils.error(this, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (checkPermission()) {
			// A record file is created on every resume because onPause stops the recorder, so each
			// return to the activity starts recording again.
			File mVoiceFile = RecordFileHelper.createFile(TextTransformer.transform(""));

			Log.v(TAG, TextTransformer.transform("") + mVoiceFile.getAbsolutePath());
			//开始录音
			startRecord(mVoiceFile);
		} else {
			requestPermission();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// 停止刷新并停止录音
		mHandler.removeMessages(msgWhat);
		mRecorder.stopRecording();
	}

	@Override
	public void onDestroy() {
		// Repeats the onPause cleanup before super.onDestroy, so no sampling message stays queued
		// on the main looper after the activity is destroyed.
		mHandler.removeMessages(msgWhat);
		mRecorder.stopRecording();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_help, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String title = (String) item.getTitle();
		// The help item is recognized by comparing its title text, not its id; every item still
		// falls through to the default handling.
		if (title.equals(TextTransformer.transform(""))) {
			String helpTitle = TextTransformer.transform("");
			String msg = TextTransformer.transform("");
			DialogUtils.showDialog(this, helpTitle, msg);
		}

		return super.onOptionsItemSelected(item);
	}


	/**
	 * 权限结果回调
	 * isAllGranted: 是否都同意
	 */
	public static void onPermissionResult(CompassServantActivity activity, List granted, boolean isAllGranted) {
		// Only reports the outcome with a toast; recording itself starts in onResume once the
		// permission check passes there.
		if (isAllGranted) {
			ToastUtils.success(activity, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
		} else {
			ToastUtils.error(activity, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
		}
	}


	public static void emptyAction() {
	}
}
