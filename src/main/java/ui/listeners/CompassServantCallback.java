/*
 * A stateless listener whose calibrate callback just calls CompassServantActivity.emptyAction, so
 * the single shared INSTANCE can serve every view.
 */
package ui.listeners;

import com.taltedex.toolbox.activity.CompassServantActivity;
import com.taltedex.toolbox.widget.CompassServantView;

public final class CompassServantCallback implements CompassServantView.ServantListener {

    public static final CompassServantCallback INSTANCE = new CompassServantCallback();

    public final void onCalibrate() {
        CompassServantActivity.emptyAction();
    }
}
