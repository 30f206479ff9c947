package feedback;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base class for custom linear layouts
 */
public abstract class BaseLinearLayout extends LinearLayout {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Subclasses can only chain to this constructor, so this base passes no XML attributes or
     * style.
     */
    public BaseLinearLayout(Context context) {
        super(context);
    }
}
