/*
 * Binds a layout whose only view is its ConstraintLayout root and which has no variables.
 * invalidateAll sets dirtyFlags to 1 and calls N, G only clears the flags, and J reports whether
 * they are non-zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LoaderBinding extends EmptyBindingBase {
   public long dirtyFlags = -1L;

   public LoaderBinding(View view) {
      // Passes one slot and no id table, because slot 0, the root, is the only view read.
      this(view, ViewDataBinding.M(view, 1, null, null));
   }

   // bindings holds the layout's views, indexed by their binding position.
   private LoaderBinding(View view, Object[] bindings) {
      super(null, view, 0);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.N();
   }

   @Override
   public final void G() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
