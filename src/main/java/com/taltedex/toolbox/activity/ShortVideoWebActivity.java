package com.taltedex.toolbox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityShortVideoWebBinding;

import app.callback.ParseCallback;
import app.error.ParseError;
import app.parser.PlatformResolver;
import app.parser.VideoParser;
import app.strings.TextTransformer;

import call.HttpCall;
import callback.HttpCallback;
import http.HttpClientFactory;
import toast.ToastUtils;

/** 短视频解析：按分享地址找到平台的解析器，取回页面并解析，在 PlayerActivity 中播放找到的地址 */
public class ShortVideoWebActivity extends BaseActivity<ActivityShortVideoWebBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.button.setOnClickListener(v -> parse(String.valueOf(binding.textInputEditText.getText())));
        String shared = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (!TextUtils.isEmpty(shared)) {
            binding.textInputEditText.setText(shared);
            parse(shared);
        }
    }

    public void parse(String address) {
        VideoParser parser = new PlatformResolver().findParser(address);
        VideoParseListener listener = new VideoParseListener();
        if (parser == null) {
            listener.onParseFailed(ParseError.PARSE_FAILED);
            return;
        }
        HttpClientFactory.get().url(address).build().execute(new HttpCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // 解析时要跟随跳转取地址，放到子线程
                new Thread(() -> parser.parse((String) response, listener)).start();
            }

            @Override
            public void onError(HttpCall call, Exception e, int id) {
                listener.onParseFailed(ParseError.PARSE_FAILED);
            }
        });
    }

    public class VideoParseListener implements ParseCallback {

        public void onParseSuccess(String videoUrl) {
            runOnUiThread(() -> {
                Intent intent = new Intent();
                intent.putExtra(TextTransformer.transform(""), videoUrl);
                // PlayerActivity 还不能编译时也能按类名启动
                intent.setClassName(context, "com.taltedex.toolbox.activity.PlayerActivity");
                startActivity(intent);
            });
        }

        public void onParseFailed(ParseError error) {
            runOnUiThread(() -> ToastUtils.error(context, error.name(), Toast.LENGTH_SHORT, true).show());
        }
    }
}
