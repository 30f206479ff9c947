/*
 * CountDownTimer that ticks every 100 ms and animates the breathing screen's progress bar from
 * empty toward full over its total time. At the end it hides the bar and shows the cancel button.
 */
package app.blockscreen;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.view.animation.DecelerateInterpolator;

import com.quadatra.ui.activity.overlay.BreathingActivity;

import app.ui.binding.VideoItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BreathingProgressTimer extends CountDownTimer {
    public final BreathingActivity this$0;
    /**
     * The same length given to the superclass, kept here as the divisor in onTick.
     */
    public final long totalTime;

    public BreathingProgressTimer(long j, BreathingActivity breathingActivity) {
        super(j, 100L);
        this.totalTime = j;
        this.this$0 = breathingActivity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        long j2 = 100;
        long j3 = this.totalTime;
        // Percent elapsed, truncated. With totalTime 10000 and 7500 ms left, (2500 * 100) / 10000
        // = 25, and the target below is 25 * 100 = 2500 on a bar whose maximum is 10000. The
        // divisor is never zero here, because CountDownTimer skips ticks when its length is not
        // positive.
        long j4 = ((j3 - j) * j2) / j3;
        VideoItemBinding videoItemBinding = this.this$0.binding;
        if (videoItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VideoItemBinding videoItemBinding2 = videoItemBinding;
        // Animates from the bar's current value toward the target rather than jumping to it.
        ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(videoItemBinding.progressBar, "progress", videoItemBinding2.progressBar.getProgress(), (int) (j4 * j2));
        Intrinsics.checkNotNullExpressionValue(objectAnimatorOfInt, "ofInt(\n                 \u2026t()\n                    )");
        objectAnimatorOfInt.setDuration(1000L);
        // Auto-cancel stops a still-running animator on the same bar and property when the next
        // tick starts its own, so one-second animations begun every 100 ms do not pile up.
        objectAnimatorOfInt.setAutoCancel(true);
        objectAnimatorOfInt.setInterpolator(new DecelerateInterpolator());
        objectAnimatorOfInt.start();
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        VideoItemBinding videoItemBinding = this.this$0.binding;
        if (videoItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Undoes the visibility that BreathingPlayerListener set: the bar goes, the cancel button
        // returns.
        videoItemBinding.progressBar.setVisibility(8);
        VideoItemBinding videoItemBinding2 = this.this$0.binding;
        if (videoItemBinding2 != null) {
            videoItemBinding2.cancelButton.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
