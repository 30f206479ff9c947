package K;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat's builder before API 29 (WindowInsetsCompat.Builder picks it by SDK level). */
public final class WindowInsetsCompatImplBase extends WindowInsetsCompatBuilderImpl {
    public WindowInsetsCompatImplBase(WindowInsetsCompat insets) {
        super(insets);
    }
}
