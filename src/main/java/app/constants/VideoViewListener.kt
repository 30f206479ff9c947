package app.constants

import android.media.MediaPlayer
import app.player.PlayerReadyListener

/**
 * The video listener of the block overlay (0), the uninstall warning (1) and the video dialog (2):
 * the background clip of the block overlay plays silently in a loop, the others play once with sound.
 */
class VideoViewListener(private val mode: Int) : PlayerReadyListener {
    override fun onPlayerReady(mediaPlayer: MediaPlayer?) {
        mediaPlayer ?: return
        mediaPlayer.isLooping = mode == 0
        if (mode == 0) mediaPlayer.setVolume(0f, 0f)
    }
}
