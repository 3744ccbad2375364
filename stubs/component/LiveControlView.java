// Stand-in: the player's LiveControlView component, dkplayer-ui's.
package component;

import android.content.Context;

public class LiveControlView extends xyz.doikki.videocontroller.component.LiveControlView {

    public LiveControlView(Context context) {
        super(context);
    }
}
