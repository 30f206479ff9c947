/*
 * Base for bindings with no views of their own; inflate passes the activity_splash layout to
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
   public static final int NONE_FLAG = 0;

   public EmptyBindingBase(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

    public static EmptyBindingBase inflate(android.view.LayoutInflater inflater) {
        return (EmptyBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadatra.R.layout.activity_splash, null);
    }
}
