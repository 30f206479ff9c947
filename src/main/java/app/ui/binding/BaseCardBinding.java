/*
 * Abstract card binding base that adds no fields and forwards the component, root view and
 * local-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
  public BaseCardBinding(final Object component, final View root, final int count) {
    super(component, root, count);
  }
}
