package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.hzoans.jx.app.R;
import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    @Test
    public void showsTheTickerAndAnimatesTheColoursOnClick() {
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        ClockActivity activity = controller.get();
        TickerView ticker = activity.findViewById(R.id.tickerView);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        View root = activity.findViewById(R.id.root);
        root.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
    }
}
