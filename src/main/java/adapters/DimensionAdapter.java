package adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapter for a dimension computed in a binding: the view's top margin, in pixels.
 */
public final class DimensionAdapter {
    private DimensionAdapter() {
    }

    public static void applyDimension(View view, float dimension) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round(dimension);
            view.setLayoutParams(params);
        }
    }
}
