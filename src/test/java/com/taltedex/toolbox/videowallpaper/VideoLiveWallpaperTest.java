/*
 * Drives a VideoLiveWallpaper engine under Robolectric through the callbacks the platform would
 * make, in the same order: create, surface created, visibility, surface destroyed, destroy. The
 * first test checks that the engine plays the base path, that mute and unmute set the volume, that
 * hiding pauses the player, and that losing the surface clears the player field. The second checks
 * that nothing throws when a mute comes before any surface or when the video cannot be opened.
 */
package com.taltedex.toolbox.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;

import app.config.PathUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoLiveWallpaperTest {

    @Test
    public void theEnginePlaysOnItsSurfaceAndFollowsTheMuteBroadcasts() {
        // A source with no media info makes the shadow player's setDataSource fail, so every
        // source is given a 60000 ms length and the engine can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoLiveWallpaper service = Robolectric.buildService(VideoLiveWallpaper.class).create().get();
        VideoLiveWallpaper.WallpaperEngine engine = (VideoLiveWallpaper.WallpaperEngine) service.onCreateEngine();
        // One fake holder stands in for the platform's surface and is passed to every engine
        // callback.
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        // The shadow exposes the state, source and volume of the engine's player, which is read
        // from its mediaPlayer field.
        ShadowMediaPlayer player = Shadow.extract(engine.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(PathUtils.getBasePath()), player.getDataSource());

        VideoLiveWallpaper.sendMute(service);
        // The mute only takes effect once the main looper runs its pending work, so the volume is
        // checked after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(0f, player.getLeftVolume(), 0f);
        VideoLiveWallpaper.sendUnmute(service);
        ShadowLooper.idleMainLooper();
        assertEquals(1f, player.getLeftVolume(), 0f);

        // Hiding only pauses the player; the field is cleared later, at onSurfaceDestroyed.
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        engine.onSurfaceDestroyed(holder);
        assertNull(engine.mediaPlayer);
        engine.onDestroy();
    }

    @Test
    public void withoutASurfaceOrAPlayableVideoTheEngineGoesOn() {
        // This makes setDataSource throw FileNotFoundException for the base path, so the engine's
        // player setup fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(PathUtils.getBasePath()), new FileNotFoundException());
        VideoLiveWallpaper service = Robolectric.buildService(VideoLiveWallpaper.class).create().get();
        VideoLiveWallpaper.WallpaperEngine engine = (VideoLiveWallpaper.WallpaperEngine) service.onCreateEngine();
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder();
        engine.onCreate(holder);
        // The mute and the visibility change arrive while there is no surface and no player, and
        // neither may throw.
        VideoLiveWallpaper.sendMute(service);
        ShadowLooper.idleMainLooper();
        engine.onVisibilityChanged(true);

        engine.onSurfaceCreated(holder);
        // After the failed source the engine keeps no player, and the later visibility, surface
        // and destroy calls must cope with that null.
        assertNull(engine.mediaPlayer);
        engine.onVisibilityChanged(true);
        engine.onSurfaceDestroyed(holder);
        engine.onDestroy();
    }
}
