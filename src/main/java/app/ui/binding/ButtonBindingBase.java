/*
 * Base for layouts with one MaterialButton: the constructor keeps that button in a final field and
 * passes 0 as the base class's third argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
   public final MaterialButton button;

   public ButtonBindingBase(Object bindingComponent, View root, MaterialButton button) {
      super(bindingComponent, root, 0);
      this.button = button;
   }
}
