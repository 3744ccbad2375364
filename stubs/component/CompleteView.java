// Stand-in: the player's CompleteView component, dkplayer-ui's.
package component;

import android.content.Context;

public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(Context context) {
        super(context);
    }
}
