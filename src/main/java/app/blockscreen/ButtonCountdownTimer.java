/*
 * Four-second countdown that ticks each second and writes "Close in Ns" on a button held by an
 * OverlayController. When it ends it enables the button, tints the controller's play button dark
 * and relabels the button with the ok string.
 */
package app.blockscreen;

import app.ui.binding.VideoControlsBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.quadatra.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ButtonCountdownTimer extends CountDownTimer {
    public final MaterialButton $yesIAmSurescreenButton;
    public final OverlayController this$0;

    public ButtonCountdownTimer(MaterialButton materialButton, OverlayController overlayController) {
        super(4000L, 1000L);
        this.$yesIAmSurescreenButton = materialButton;
        this.this$0 = overlayController;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Whole seconds are truncated: 3990 ms left shows "Close in 3s", 999 ms shows "Close in
        // 0s".
        Object[] objArr = {Long.valueOf(millisUntilFinished / 1000)};
        String narr = String.format("%ds", Arrays.copyOf(objArr, objArr.length));
        this.$yesIAmSurescreenButton.setText(Intrinsics.stringPlus("Close in ", narr));
        // With one second or less left, the finish steps run early through the controller's timer
        // field, so the button is usable before the final callback. A null field skips this, and
        // the real onFinish still runs later.
        if (millisUntilFinished <= 1000) {
            ButtonCountdownTimer buttonCountdownTimer = this.this$0.timer;
            if (buttonCountdownTimer != null) {
                buttonCountdownTimer.onFinish();
            }
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.$yesIAmSurescreenButton.setEnabled(true);
        VideoControlsBinding binding = this.this$0.getBinding();
        Context context = this.this$0.context;
        // The controller's context must be set before the countdown ends, or Kotlin's
        // uninitialized-property error is thrown.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        binding.playButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_1b1b1b)));
        Context context2 = this.this$0.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        this.$yesIAmSurescreenButton.setText(context2.getString(R.string.ok));
    }
}
