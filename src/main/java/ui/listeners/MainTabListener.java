/*
 * Bridges BubbleTabBar clicks to MainActivity: the clicked bubble's id and the activity held from
 * construction go to the static navigateToTab.
 */
package ui.listeners;

import com.taltedex.toolbox.activity.MainActivity;

import io.ak1.BubbleTabBar;

public final class MainTabListener implements BubbleTabBar.OnBubbleClickListener {

    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBubbleClick(int id) {
        MainActivity.navigateToTab(activity, id);
    }
}
