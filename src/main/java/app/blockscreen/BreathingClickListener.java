/*
 * Click handler shared by two buttons of the breathing screen, chosen by the action code passed at
 * construction. Code 0 starts the unlock coroutine; any other code abandons the exercise and
 * returns to the main screen.
 */
package app.blockscreen;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.overlay.BreathingActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class BreathingClickListener implements View.OnClickListener {
    public final int action;
    public final BreathingActivity activity;

    public BreathingClickListener(BreathingActivity breathingActivity, int i) {
        this.action = i;
        this.activity = breathingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BreathingActivity breathingActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = BreathingActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(breathingActivity, "this$0");
                // Launched on a new scope with default start, so the click returns at once and the
                // work is not cancelled with the activity.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(a5.I_2.b), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreathingUnlockCoroutine(breathingActivity, null));
                return;
            }
            default: {
                int i = BreathingActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(breathingActivity, "this$0");
                // The countdown is cancelled first so its callbacks do not run after the screen
                // closes. A timer that was never created is skipped.
                CountDownTimer countDownTimer = breathingActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                breathingActivity.startActivity(new Intent(breathingActivity, MainActivity.class));
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so back cannot return to the exercise.
                breathingActivity.finishAffinity();
                return;
            }
        }
    }
}
