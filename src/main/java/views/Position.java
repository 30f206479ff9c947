package views;

import android.view.View;

/** The show() view extension. */
public final class Position {
    private Position() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
