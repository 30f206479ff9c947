package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById, and the show() view extension. */
public final class Position {
    private Position() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
