package app.listener;

import android.view.View;

import com.taltedex.toolbox.adapter.AvatarOneAdapter;
import com.taltedex.toolbox.fragment.AvatarFragment;

public final class AvatarClickListener implements AvatarOneAdapter.OnItemClickListener {
    public final AvatarFragment.AvatarLoadCallback fragment;

    public AvatarClickListener(AvatarFragment.AvatarLoadCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        AvatarFragment.AvatarLoadCallback.onItemClick(fragment, view, position);
    }
}
