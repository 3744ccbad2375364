/*
 * Forwards a permission request's outcome to CompassServantActivity: it keeps the activity it was
 * made for and passes it, the permission list and the all-granted flag to the static
 * onPermissionResult.
 */
package ui.listeners;

import com.taltedex.toolbox.activity.CompassServantActivity;

import java.util.List;

import permission.SelectionListener;

public final class CompassServantListener implements SelectionListener {

    public final CompassServantActivity activity;

    public CompassServantListener(CompassServantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        CompassServantActivity.onPermissionResult(activity, permissions, allGranted);
    }
}
