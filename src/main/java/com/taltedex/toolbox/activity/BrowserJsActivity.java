/*
 * Puts an AgentWeb page with its default progress indicator into the container, loads the intent's
 * URL, then registers a JsBridge object that page scripts can call. Back first moves through the
 * page's history and closes the activity only when there is none.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityBrowserJsBinding;

import app.config.JsBridge;
import app.strings.TextTransformer;

/** 通过 AgentWeb 打开网址，页面的脚本经 JsBridge 调用应用 */
public class BrowserJsActivity extends BaseActivity<ActivityBrowserJsBinding> {
    private AgentWeb mAgentWeb;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolBar.setTitle(TextTransformer.transform(""));
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(TextTransformer.transform("")));
        // The bridge is registered after go() has started loading, and it gets this activity
        // together with the AgentWeb instance.
        mAgentWeb.getJsInterfaceHolder().addJavaObject(TextTransformer.transform(""), new JsBridge(this, mAgentWeb, this));
    }

    @Override
    public void onBackPressed() {
        // AgentWeb.back returns false when no page history is left, and only then does the
        // activity close.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }
}
