package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.fragment.AvatarLoadCallback;

public final class AvatarClickListener implements AvatarOneAdapter.OnItemClickListener {
    public final AvatarLoadCallback fragment;

    public AvatarClickListener(AvatarLoadCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        AvatarLoadCallback.onItemClick(fragment, view, position);
    }
}
