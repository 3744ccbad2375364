/*
 * Adapter item-click listener that hands the stored callback, the clicked view and the position to
 * the static AvatarLoadCallback.onItemClick helper.
 */
package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.fragment.AvatarLoadCallback;

public final class AvatarClickListener implements AvatarOneAdapter.OnItemClickListener {
    public final AvatarLoadCallback callback;

    public AvatarClickListener(AvatarLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(View view, int position) {
        AvatarLoadCallback.onItemClick(callback, view, position);
    }
}
