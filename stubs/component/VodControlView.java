// Stand-in: the player's VodControlView component, dkplayer-ui's.
package component;

import android.content.Context;

public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    public VodControlView(Context context) {
        super(context);
    }
}
