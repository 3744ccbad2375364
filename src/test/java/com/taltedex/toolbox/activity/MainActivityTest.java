package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchThePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(com.hzoans.jx.app.R.id.find).performClick();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(com.hzoans.jx.app.R.id.viewpager)).getCurrentItem());
    }
}
