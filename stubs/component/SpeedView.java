// Stand-in: the player's speed component (dkplayer-ui has none): a label on the controller that steps the
// playback speed through dkplayer's ControlWrapper.setSpeed.
package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class SpeedView extends TextView implements IControlComponent {

    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.75f};
    private ControlWrapper wrapper;
    private int index;

    public SpeedView(Context context) {
        super(context);
        setText(SPEEDS[0] + "x");
        setTextColor(Color.WHITE);
        setPadding(32, 32, 32, 32);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        setVisibility(GONE);
        setOnClickListener(view -> {
            index = (index + 1) % SPEEDS.length;
            wrapper.setSpeed(SPEEDS[index]);
            setText(SPEEDS[index] + "x");
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        wrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
