/*
 * Forwards a permission request's outcome to ProtractorActivity: the activity it was built with,
 * the permission list and the all-granted flag go to the static handlePermissionResult.
 */
package ui.listeners;

import com.taltedex.toolbox.activity.ProtractorActivity;

import java.util.List;

import permission.SelectionListener;

public final class ProtractorListener implements SelectionListener {

    public final ProtractorActivity activity;

    public ProtractorListener(ProtractorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        ProtractorActivity.handlePermissionResult(activity, permissions, allGranted);
    }
}
