// Stand-in: the player's TitleView component, dkplayer-ui's.
package component;

import android.content.Context;

public class TitleView extends xyz.doikki.videocontroller.component.TitleView {

    public TitleView(Context context) {
        super(context);
    }
}
