package anim;

import android.view.View;

/** The tap "pulse": the view grows a little and springs back. */
public final class Position {
    public static void pulse(View view) {
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()).start();
    }
}
