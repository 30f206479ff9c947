/*
 * Abstract binding base for a switch card that holds a button, a switch and a label as final
 * fields set once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class BaseSwitchBinding extends ViewDataBinding {
  /**
   * It is passed as the local-field count in the constructor below, so changing it changes that
   * count for every subclass.
   */
  public static final int layoutId = 0;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialSwitch toggleSwitch;

  @NonNull
  public final TextView labelView;

  public BaseSwitchBinding(final Object component, final View root, final MaterialButton button,
      final MaterialSwitch currentSwitch, final TextView view) {
    super(component, root, layoutId);
    primaryButton = button;
    toggleSwitch = currentSwitch;
    labelView = view;
  }

    /** The default binding component that inflating callers read; this app has none. */
    public static final int bindingId = 0;
}
