package app.player;

import android.media.MediaPlayer;

/** FrameVideoViewListener: hears of the media player once the video view has prepared it. */
public interface PlayerReadyListener {
    void onPlayerReady(MediaPlayer mediaPlayer);
}
