package app.util;

import android.view.View;

/** The tap feedback of the block screen and group buttons: the app's "pulse" (anim.Position). */
public final class Position {
    public static void clickFeedback(View view) {
        anim.Position.pulse(view);
    }
}
