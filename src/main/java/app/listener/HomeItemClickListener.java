package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.ItemListTotAdapter;
import com.taltedex.toolbox.fragment.HomeOneFragment;

public final class HomeItemClickListener implements ItemListTotAdapter.OnItemClickListener {

    public final HomeOneFragment.HomeDataCallback fragment;

    public HomeItemClickListener(HomeOneFragment.HomeDataCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        HomeOneFragment.HomeDataCallback.handleItemClick(fragment, view, position);
    }
}
