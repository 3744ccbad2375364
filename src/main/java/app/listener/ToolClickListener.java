package app.listener;

import com.taltedex.toolbox.adapter.ToolOneAdapter;
import com.taltedex.toolbox.fragment.HomeTwoFragment;

public final class ToolClickListener implements ToolOneAdapter.OnItemClickListener {

    public ToolClickListener(HomeTwoFragment.ToolDataCallback homeTwoFragment) {}
}
