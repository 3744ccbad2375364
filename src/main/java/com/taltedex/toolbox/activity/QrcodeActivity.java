/*
 * Sets up a screen with a toolbar, a back arrow and a help menu. Choosing the menu item whose
 * title matches a given text opens a dialog through DialogUtils.
 */
package com.taltedex.toolbox.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityQrcodeBinding;
import com.hzoans.jx.app.R;

import java.util.Objects;

import app.strings.TextTransformer;

import app.config.DialogUtils;

public class QrcodeActivity extends BaseActivity<ActivityQrcodeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // fitsSystemWindows keeps the content clear of the coloured status and navigation bars;
        // dark mode is applied automatically.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.appbarColor).navigationBarColor(R.color.backgroundColor).autoDarkModeEnable(true).init();
        binding.toolBar.setTitle(TextTransformer.transform(""));
        setSupportActionBar(binding.toolBar);
        // requireNonNull throws if no action bar is present, which can only pass after
        // setSupportActionBar above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items are matched by their title text, not by id, and the cast needs the title to be a
        // plain String.
        String title = (String) menuItem.getTitle();
        if (title.equals(TextTransformer.transform(""))) {
            DialogUtils.showDialog(QrcodeActivity.this, TextTransformer.transform(""), TextTransformer.transform(""));
        }
        // super is still called for every item, so default handling keeps working.
        return super.onOptionsItemSelected(menuItem);
    }

}
