// Stand-in for com.zhpan's BannerViewPager (not served): pages over the served ViewPager2 that turn on their own
// while the owner's lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private static final int INTERVAL = 3000;
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                // From the last page this jumps back to the first, unlike BannerViewPager, whose
                // looping banner goes on through a very large page count.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) stopLoop();
            else if (event == Lifecycle.Event.ON_RESUME) startLoop();
        });
        return this;
    }

    /** 0: one page; otherwise the neighbouring pages show at the sides. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int side = pageStyle == 0 ? 0 : getResources().getDisplayMetrics().widthPixels / 10;
        pages.setPadding(side, 0, side, 0);
        pages.setClipToPadding(pageStyle == 0);
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data);
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        postDelayed(turn, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(turn);
    }
}
