// Stand-in: the player's PrepareView component, dkplayer-ui's.
package component;

import android.content.Context;

public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {

    public PrepareView(Context context) {
        super(context);
    }
}
