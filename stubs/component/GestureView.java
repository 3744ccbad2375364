// Stand-in: the player's GestureView component, dkplayer-ui's.
package component;

import android.content.Context;

public class GestureView extends xyz.doikki.videocontroller.component.GestureView {

    public GestureView(Context context) {
        super(context);
    }
}
