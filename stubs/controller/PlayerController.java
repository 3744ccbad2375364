// Stand-in: the player's controller, dkplayer-ui's StandardVideoController.
package controller;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

public class PlayerController extends StandardVideoController {

    public PlayerController(Context context) {
        super(context);
    }
}
