/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager by index, taking the page count
 * from the list size.
 */
package com.taltedex.toolbox.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** 主界面四个页面；只有当前页面进入 resumed，页面的 lazyLoad 在第一次显示时才运行 */
public class PagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Off-screen pages stay at STARTED, which keeps BaseFragment's onResume from firing for
        // them.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
