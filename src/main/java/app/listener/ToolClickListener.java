/*
 * Bridges ToolOneAdapter item clicks to the fragment's ToolDataCallback, passing only the
 * position; the clicked view is dropped.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.fragment.HomeTwoFragment;

public final class ToolClickListener implements ToolOneAdapter.OnItemClickListener {
    public final HomeTwoFragment.ToolDataCallback callback;

    public ToolClickListener(HomeTwoFragment.ToolDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(View view, int position) {
        callback.onItemClick(position);
    }
}
