package O0;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * CardView's CardViewDelegate (package-private in androidx.cardview) under its shrunk names:
 * e the card's background, f the card, b = setShadowPadding.
 */
public final class l_2 {
    public Drawable e;
    public View f;

    public void b(int left, int top, int right, int bottom) {
        f.setPadding(left, top, right, bottom);
    }
}
