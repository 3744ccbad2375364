/*
 * Runs a live wallpaper that loops a media file found under PathUtils.getBasePath() on the
 * wallpaper surface, and lets other components mute or unmute it by broadcast. Each
 * WallpaperEngine registers its receiver in onCreate, builds and starts a MediaPlayer once its
 * surface exists, pauses or resumes it with visibility, and releases it when the surface or the
 * engine goes away. The static helpers send the volume broadcasts and open the system picker for
 * this service.
 */
package com.taltedex.toolbox.videowallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

import app.strings.TextTransformer;

import app.config.PathUtils;

public class VideoLiveWallpaper extends WallpaperService {

    public static final String ACTION_VOLUME_CHANGE = TextTransformer.transform("");
    public static final String EXTRA_MUTE = TextTransformer.transform("");

    /**
     * Sends a broadcast with EXTRA_MUTE set to true; sendUnmute sends false, so callers set a
     * state rather than toggle one.
     */
    public static void sendMute(Context context) {
        Intent intent = new Intent(ACTION_VOLUME_CHANGE);
        intent.putExtra(EXTRA_MUTE, true);
        context.sendBroadcast(intent);
    }

    public static void sendUnmute(Context context) {
        Intent intent = new Intent(ACTION_VOLUME_CHANGE);
        intent.putExtra(EXTRA_MUTE, false);
        context.sendBroadcast(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /**
     * One engine per wallpaper instance; mediaPlayer exists only between onSurfaceCreated and
     * onSurfaceDestroyed, and is null after a failed load, so the callbacks that use it check for
     * null first.
     */
    public class WallpaperEngine extends Engine {

        public MediaPlayer mediaPlayer;
        public BroadcastReceiver volumeReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            // The receiver is registered before any surface or player exists, so a broadcast that
            // arrives early is dropped by the null check below; onDestroy unregisters it.
            IntentFilter filter = new IntentFilter(TextTransformer.transform(""));
            volumeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (mediaPlayer == null) {
                        return;
                    }
                    // A broadcast without the extra counts as unmute, because the default is
                    // false.
                    boolean isMute = intent.getBooleanExtra(TextTransformer.transform(""), false);
                    if (isMute) {
                        mediaPlayer.setVolume(0f, 0f);
                    } else {
                        mediaPlayer.setVolume(1f, 1f);
                    }
                }
            };
            registerReceiver(volumeReceiver, filter);
        }

        @SuppressLint("SdCardPath")
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // A new player is built for each surface and bound to it before the source is set;
            // prepare() is synchronous, so this blocks until the file is ready or throws.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(PathUtils.getBasePath() + TextTransformer.transform(""));
                mediaPlayer.setLooping(true);
                // Fills the surface while keeping the aspect ratio, cropping whatever overflows.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mediaPlayer.prepare();
                mediaPlayer.start();

                // Only the existence of this second file decides the starting volume: present
                // means full volume, absent means muted; a later broadcast can still change it.
                File file = new File(PathUtils.getBasePath() + TextTransformer.transform(""));

                if (file.exists())
                    mediaPlayer.setVolume(1f, 1f);
                else
                    mediaPlayer.setVolume(0f, 0f);

            } catch (IOException e) {
                // On a load failure the player is released and nulled, so the engine shows no
                // video and the other callbacks become no-ops.
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            // pause() keeps the playback position, so showing the wallpaper again resumes the loop
            // where it left off.
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer == null) {
                return;
            }
            // Nulling after release tells onVisibilityChanged and the receiver that no player
            // exists until the next surface is created.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            unregisterReceiver(volumeReceiver);
        }
    }

    /**
     * Starts the picker activity with this service's component as the extra, then clears the
     * current wallpaper; an IOException from clear() is only logged.
     */
    public static void openWallpaperPicker(Context context) {
        final String action = TextTransformer.transform("");
        Intent intent = new Intent(action);
        final String key = TextTransformer.transform("");
        intent.putExtra(key, new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            manager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
