// Stand-in for the pager scroller the code names (not served): a Scroller with a set duration that a ViewPager
// (androidx, served) takes as its own scroller.
package widget;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class PagerScroller extends Scroller {

    private int duration = 250;

    public PagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    public void setScrollDuration(int duration) {
        this.duration = duration;
    }

    public void attachTo(ViewPager pager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, this);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
