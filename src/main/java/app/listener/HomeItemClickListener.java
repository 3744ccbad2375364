/*
 * Adapter item-click listener that hands the stored callback, the clicked view and the position to
 * the static HomeDataCallback.handleItemClick helper.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.ItemListTotAdapter;
import com.taltedex.toolbox.fragment.HomeDataCallback;

public final class HomeItemClickListener implements ItemListTotAdapter.OnItemClickListener {

    public final HomeDataCallback callback;

    public HomeItemClickListener(HomeDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(View view, int position) {
        HomeDataCallback.handleItemClick(callback, view, position);
    }
}
