/*
 * Checks that PlayerActivity plays the address it receives as an extra in full-screen mode, and
 * that the back view finishes it.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hzoans.jx.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playsTheAddressOfTheIntentAndTheTitleBackCloses() {
        String url = "http://127.0.0.1/video.mp4";
        // ShadowMediaPlayer only prepares data sources registered in advance; this entry gives the
        // address a 60 second duration with no preparation delay, so playback can start as soon as
        // the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent().putExtra("", url);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Preparation and start happen in posted looper work, so the play state is read only after
        // idling.
        ShadowLooper.idleMainLooper();
        VideoView videoView = activity.findViewById(R.id.videoView);
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        assertTrue(videoView.isFullScreen());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
