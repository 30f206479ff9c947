package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  /**
   * Passed as ViewDataBinding's third argument, the observable field count, so no fields are
   * tracked.
   */
  public static final int layoutId = 0;

  @NonNull
  public final TextView textView;

  public BaseTextBinding(final Object component, final View root, final TextView view) {
    super(component, root, layoutId);
    textView = view;
  }

    /** The default binding component that inflating callers read; this app has none. */
    public static final int p = 0;
}
