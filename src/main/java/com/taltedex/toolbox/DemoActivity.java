/*
 * Sets up a screen with tinted status and navigation bars and a toolbar acting as the action bar,
 * whose up arrow goes back. It inflates the help menu. When the chosen item's title matches a
 * transformed string, it shows a dialog with a transformed title and text.
 */
package com.taltedex.toolbox;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.gyf.immersionbar.ImmersionBar;
import com.taltedex.toolbox.base.BaseActivity;
import com.taltedex.toolbox.databinding.ActivityDemoBinding;
import com.hzoans.jx.app.R;

import java.util.Objects;

import app.config.DialogUtils;
import app.strings.TextTransformer;

public class DemoActivity extends BaseActivity<ActivityDemoBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(DemoActivity.this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.appbarColor);
        immersionBar.navigationBarColor(R.color.backgroundColor);
        immersionBar.autoDarkModeEnable(true);
        // init() applies the settings made above, so it must run after them.
        immersionBar.init();

        binding.toolBar.setTitle("");
        setSupportActionBar(binding.toolBar);
        //给左上角图标的左边加上一个返回的图标
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //左上角图标可点击
        getSupportActionBar().setHomeButtonEnabled(true);
        // Toolbar navigation taps call onBackPressed, so the arrow acts like the system back
        // action.
        binding.toolBar.setNavigationOnClickListener((View view)-> onBackPressed());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        String title = (String) menuItem.getTitle();

        if (title.equals(TextTransformer.transform(""))){
            DialogUtils.showDialog(this, TextTransformer.transform(""), TextTransformer.transform(""));
        }
        // Falls through to the superclass for every item, whether or not it matched.
        return super.onOptionsItemSelected(menuItem);
    }
}
