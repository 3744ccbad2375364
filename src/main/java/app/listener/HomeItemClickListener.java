package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.ItemListTotAdapter;
import com.taltedex.toolbox.fragment.HomeDataCallback;

public final class HomeItemClickListener implements ItemListTotAdapter.OnItemClickListener {

    public final HomeDataCallback fragment;

    public HomeItemClickListener(HomeDataCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        HomeDataCallback.handleItemClick(fragment, view, position);
    }
}
