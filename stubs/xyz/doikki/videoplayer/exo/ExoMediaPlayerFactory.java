// Stand-in: dkplayer's ExoPlayer factory (exoplayer is not served): hands on to dkplayer's own Android MediaPlayer factory.
package xyz.doikki.videoplayer.exo;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class ExoMediaPlayerFactory extends AndroidMediaPlayerFactory {

    public static ExoMediaPlayerFactory create() {
        // Plays through the platform's MediaPlayer here, not ExoPlayer as dkplayer's factory does.
        return new ExoMediaPlayerFactory();
    }
}
