/*
 * Abstract binding base holding a single final text view, assigned once from the constructor with
 * a local-field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  public BaseSimpleBinding(final Object component, final View root, final TextView view) {
    super(component, root, 0);
    textView = view;
  }
}
