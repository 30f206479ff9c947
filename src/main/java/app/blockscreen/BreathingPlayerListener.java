/*
 * Receives the media player once it is ready and stores it on the breathing activity, with the
 * action code choosing the setup. Code 0 drives the timed exercise. It shows the progress bar,
 * hides the cancel button and starts two timers: a BreathingProgressTimer that fills the bar, and
 * a PhaseCountDownTimer kept in the activity's countDownTimer so that the leave button can cancel
 * it. Every other code only stores the player and turns off looping.
 */
package app.blockscreen;

import android.media.MediaPlayer;

import com.elvedor.domain.model.GroupDBModel;
import com.quadatra.ui.activity.overlay.BreathingActivity;

import app.overlay.PhaseCountDownTimer;
import app.player.PlayerReadyListener;
import app.ui.binding.VideoItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BreathingPlayerListener implements PlayerReadyListener {
    public final int action;
    public final BreathingActivity activity;

    public BreathingPlayerListener(BreathingActivity breathingActivity, int i) {
        this.action = i;
        this.activity = breathingActivity;
    }

    @Override
    public final void onPlayerReady(MediaPlayer mediaPlayer) {
        BreathingActivity breathingActivity = this.activity;
        switch (this.action) {
            case 0:
                // The player is stored even when null, replacing any earlier one; the null checks
                // below keep a null player from being configured.
                breathingActivity.mediaPlayer = mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setScreenOnWhilePlaying(true);
                }
                MediaPlayer mediaPlayer2 = breathingActivity.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setLooping(false);
                }
                GroupDBModel groupDBModel = breathingActivity.group;
                // The activity's group must be set before the player is ready, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(groupDBModel);
                // The bar runs four seconds short of the whole exercise. With a 60000 ms exercise
                // it fills over 56000 ms, while the phase timer below runs the full 60000 ms. At
                // 4000 ms or less the length is zero or negative, and CountDownTimer.start then
                // calls onFinish at once, swapping the bar for the cancel button.
                long breathingExerciseTime = groupDBModel.getBreathingExerciseTime() - 4000L;
                VideoItemBinding videoItemBinding = breathingActivity.binding;
                // binding must be set by now; otherwise Kotlin's uninitialized-property error is
                // thrown.
                if (videoItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoItemBinding.progressBar.setVisibility(0);
                VideoItemBinding videoItemBinding2 = breathingActivity.binding;
                if (videoItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoItemBinding2.cancelButton.setVisibility(8);
                VideoItemBinding videoItemBinding3 = breathingActivity.binding;
                if (videoItemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A maximum of 10000 matches BreathingProgressTimer, which turns elapsed time into
                // percent times 100.
                videoItemBinding3.progressBar.setMax(10000);
                VideoItemBinding videoItemBinding4 = breathingActivity.binding;
                if (videoItemBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoItemBinding4.progressBar.setProgress(0);
                // This timer is kept in no field, so cancelling countDownTimer leaves it running.
                new BreathingProgressTimer(breathingExerciseTime, breathingActivity).start();
                GroupDBModel groupDBModel2 = breathingActivity.group;
                Intrinsics.checkNotNull(groupDBModel2);
                long breathingExerciseTime2 = groupDBModel2.getBreathingExerciseTime();
                (breathingActivity.countDownTimer = new PhaseCountDownTimer(breathingActivity, breathingExerciseTime2, 2)).start();
                return;
            case 1:
                breathingActivity.mediaPlayer = mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                    return;
                }
                return;
            default:
                breathingActivity.mediaPlayer = mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                    return;
                }
                return;
        }
    }
}
