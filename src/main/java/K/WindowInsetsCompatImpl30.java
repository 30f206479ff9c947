package K;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat's API 30 builder (WindowInsetsCompat.Builder picks it by SDK level). */
public final class WindowInsetsCompatImpl30 extends WindowInsetsCompatBuilderImpl {
    public WindowInsetsCompatImpl30(WindowInsetsCompat insets) {
        super(insets);
    }
}
