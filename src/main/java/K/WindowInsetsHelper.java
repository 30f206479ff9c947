package K;

import android.view.View;
import android.view.WindowInsets;

/** API outline of View.onApplyWindowInsets. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
