package K;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat's builder implementation; hands on to WindowInsetsCompat.Builder. */
public class WindowInsetsCompatBuilderImpl {
    private final WindowInsetsCompat.Builder builder;

    public WindowInsetsCompatBuilderImpl(WindowInsetsCompat insets) {
        this.builder = new WindowInsetsCompat.Builder(insets);
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
