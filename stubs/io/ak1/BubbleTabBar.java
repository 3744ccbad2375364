// Stand-in for io.ak1's BubbleTabBar (not served): a row of tabs read from a menu resource; a click marks the tab and hands its id on.
package io.ak1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.hzoans.jx.app.R;

public class BubbleTabBar extends LinearLayout {

    public interface OnBubbleClickListener {
        void onBubbleClick(int id);
    }

    private OnBubbleClickListener listener;

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar);
        int menuRes = a.getResourceId(R.styleable.BubbleTabBar_bubbletab_menuResource, 0);
        a.recycle();
        if (menuRes == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> select(v.getId()));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(menu.getItem(0).getItemId());
    }

    public void setTabListener(OnBubbleClickListener listener) {
        this.listener = listener;
    }

    private void select(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = getChildAt(i).getId() == id;
            getChildAt(i).setBackgroundColor(on ? 0x331E88E5 : Color.TRANSPARENT);
        }
        if (listener != null) listener.onBubbleClick(id);
    }
}
