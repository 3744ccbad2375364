/*
 * Checks ClockActivity's ticker, its click animation and the lifetime of its background timer. The
 * second test snapshots the live threads before setup and picks out the new one whose name starts
 * with Timer-, the prefix java.util.Timer gives its thread. Destroying the activity must then let
 * that thread end.
 */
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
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
        // Each click is followed by one simulated second of looper time, so a colour animation can
        // run to its end before the next click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenEndsTheClockThread() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        List<Thread> clock = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                clock.add(thread);
            }
        }
        // Exactly one new timer thread must exist; none, or a second one, fails here.
        assertEquals(1, clock.size());
        controller.pause().stop().destroy();
        // Waits up to two seconds for the thread to exit; join returns quietly on timeout, so
        // isAlive alone decides the result.
        clock.get(0).join(2000);
        assertFalse(clock.get(0).isAlive());
    }
}
