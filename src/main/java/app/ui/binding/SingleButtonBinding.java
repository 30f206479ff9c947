/*
 * Binds a layout holding one MaterialButton under a ConstraintLayout root, with no variables. The
 * button goes to ButtonBindingBase, invalidateAll sets dirtyFlags to 1 and calls N, G clears the
 * flags, and J reports whether any remain.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding extends ButtonBindingBase {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The button is the only id-mapped view, at slot 1; slot 0 is the root.
      VIEWS_WITH_IDS.put(2131296422, 1);
   }

   public SingleButtonBinding(View view) {
      // Two slots are needed: the root at 0 and the button at 1.
      this(view, ViewDataBinding.M(view, 2, null, VIEWS_WITH_IDS));
   }

   // bindings holds the layout's views, indexed by their binding position.
   private SingleButtonBinding(View view, Object[] bindings) {
      super(null, view, (MaterialButton)bindings[1]);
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
