/*
 * A single click handler type serves every key of the math-problem keypad, plus its submit and
 * leave buttons, with the action code chosen at construction. Digit keys forward a one-character
 * string to the activity's onDigitInput. The submit key may start the unlock coroutine, and the
 * leave key stops the countdown and returns to the main screen. The codes do not follow digit
 * order: 0 to 3 give "6" to "9", 6 to 10 give "0" to "4", and any code not listed, such as 11,
 * gives "5".
 */
package app.blockscreen;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.activity.overlay.MathProblemActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class MathProblemClickListener implements View.OnClickListener {
    public final int action;
    public final MathProblemActivity activity;

    public MathProblemClickListener(MathProblemActivity mathProblemActivity, int i) {
        this.action = i;
        this.activity = mathProblemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MathProblemActivity mathProblemActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                // Digits are sent as one-character strings; onDigitInput decides what happens with
                // them.
                mathProblemActivity.onDigitInput("6");
                return;
            }
            case 1: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                // Code 1 is the "7" key, continuing the run that starts at "6" for code 0.
                mathProblemActivity.onDigitInput("7");
                return;
            }
            case 2: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("8");
                return;
            }
            case 3: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("9");
                return;
            }
            // Submit key: the correct-count check runs on every press, so an early press changes
            // nothing and can be repeated later.
            case 4: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                // Only enough right answers unlock. The unlock is launched and not awaited, so the
                // click returns at once.
                if (mathProblemActivity.getCorrectCount() < MathProblemActivity.RIGHT_ANSWERS) return;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(a5.I_2.b), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MathProblemUnlockCoroutine(mathProblemActivity, null));
                return;
            }
            case 5: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                // The countdown is cancelled first so its callbacks do not fire after the screen
                // closes. A timer that was never created is skipped.
                CountDownTimer countDownTimer = mathProblemActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mathProblemActivity.startActivity(new Intent(mathProblemActivity, MainActivity.class));
                // finishAffinity removes this screen and those under it that share its affinity,
                // so back cannot return to the problem.
                mathProblemActivity.finishAffinity();
                return;
            }
            case 6: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                // Code 6 starts the second run, giving "0" through "4" for codes 6 to 10.
                mathProblemActivity.onDigitInput("0");
                return;
            }
            case 7: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("1");
                return;
            }
            case 8: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("2");
                return;
            }
            case 9: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("3");
                return;
            }
            case 10: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("4");
                return;
            }
            // Default handles the "5" key and any code outside 0 to 10.
            default: {
                int i = MathProblemActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(mathProblemActivity, "this$0");
                mathProblemActivity.onDigitInput("5");
                return;
            }
        }
    }
}
