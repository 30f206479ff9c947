package K;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat's API 29 builder (WindowInsetsCompat.Builder picks it by SDK level). */
public final class WindowInsetsCompatImpl29 extends WindowInsetsCompatBuilderImpl {
    public WindowInsetsCompatImpl29(WindowInsetsCompat insets) {
        super(insets);
    }
}
