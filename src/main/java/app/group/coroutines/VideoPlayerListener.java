/*
 * Extends AbstractYouTubePlayerListener and overrides each callback it handles, so none of them
 * falls back to the base class. The id field has no effect on behaviour, because both branches of
 * every switch run the same statements. Apart from id, no state is kept between callbacks.
 */
package app.group.coroutines;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Player callback whose two ids behave identically. Every method only passes the player to
 * Intrinsics.checkNotNullParameter, except onReady, which also loads the fixed video at 164 s.
 */
public final class VideoPlayerListener extends AbstractYouTubePlayerListener {
  /**
   * Set once in the constructor. Only the switches read it, and each switch treats 0 the same as
   * every other value.
   */
  public final int id;

  public VideoPlayerListener(int id) {
    this.id = id;
  }

  /**
   * Here and in the other callbacks the second argument is ignored, and ids 0 and default do the same
   * thing.
   */
  @Override
  public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState value) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  /**
   * Quality changes are not acted on; the call fails only when the player argument is null.
   */
  @Override
  public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality value) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  /**
   * Receives the playback position in seconds, which is neither stored nor compared.
   */
  @Override
  public final void onCurrentSecond(YouTubePlayer youTubePlayer, float value) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void onApiChange(YouTubePlayer youTubePlayer) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  @Override
  public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate value) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  /**
   * The reported video id is not compared with the one loaded in onReady, so the listener leaves
   * alone any video that reaches the player.
   */
  @Override
  public final void onVideoId(YouTubePlayer youTubePlayer, String value) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  public final void g(YouTubePlayer youTubePlayer) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  /**
   * Every ready event starts the same video from the same offset, so if the player reports ready
   * again, playback restarts there rather than resuming.
   */
  @Override
  public final void onReady(YouTubePlayer youTubePlayer) {
    switch (this.id) {
      case 0:
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // loadVideo is used rather than cueing, so playback begins once the video loads; the
        // string is passed through unchanged.
        youTubePlayer.loadVideo("kXV3GuxWyss", 164.0F);
        return;
      default:
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        youTubePlayer.loadVideo("kXV3GuxWyss", 164.0F);
        return;
    }
  }

  public final void i(YouTubePlayer youTubePlayer) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }

  /**
   * Player errors end after the null check, and nothing retries the load started in onReady.
   */
  @Override
  public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError value) {
    switch (this.id) {
      case 0: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
      }
    }
  }
}
