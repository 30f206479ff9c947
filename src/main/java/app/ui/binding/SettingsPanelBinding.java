/*
 * Binds a settings layout made of buttons, containers, a ScrollView and a TextView, all handed to
 * ButtonsScrollBinding, with no variables to observe. invalidateAll sets dirtyFlags to 1 and calls
 * N. G only clears the flags and touches no view. J reports true while any bit remains. The
 * constructor ends with invalidateAll, so a new binding starts with one pending pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class SettingsPanelBinding extends ButtonsScrollBinding {
   /**
    * Twenty-one view ids paired with slots 1 to 21; slot 0 is the ConstraintLayout root that the
    * private constructor reads.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(2131296878, 1);
      VIEWS_WITH_IDS.put(2131296710, 2);
      VIEWS_WITH_IDS.put(2131297260, 3);
      VIEWS_WITH_IDS.put(2131297262, 4);
      VIEWS_WITH_IDS.put(2131296488, 5);
      VIEWS_WITH_IDS.put(2131297311, 6);
      VIEWS_WITH_IDS.put(2131297310, 7);
      VIEWS_WITH_IDS.put(2131296410, 8);
      VIEWS_WITH_IDS.put(2131296485, 9);
      VIEWS_WITH_IDS.put(2131297182, 10);
      VIEWS_WITH_IDS.put(2131297181, 11);
      VIEWS_WITH_IDS.put(2131296412, 12);
      VIEWS_WITH_IDS.put(2131296482, 13);
      VIEWS_WITH_IDS.put(2131297122, 14);
      VIEWS_WITH_IDS.put(2131297120, 15);
      VIEWS_WITH_IDS.put(2131296416, 16);
      VIEWS_WITH_IDS.put(2131296408, 17);
      VIEWS_WITH_IDS.put(2131296483, 18);
      VIEWS_WITH_IDS.put(2131297138, 19);
      VIEWS_WITH_IDS.put(2131297137, 20);
      VIEWS_WITH_IDS.put(2131296411, 21);
   }

   public SettingsPanelBinding(View view) {
      // 22 is one more than the highest slot, 21.
      this(view, ViewDataBinding.M(view, 22, null, VIEWS_WITH_IDS));
   }

   // bindings holds the layout's views, indexed by their binding position.
   private SettingsPanelBinding(View view, Object[] bindings) {
      // Five MaterialButtons (slots 17, 8, 21, 12, 16), four ConstraintLayouts (13, 18, 9, 5), the
      // ScrollView (1) and one TextView (3) go to the super constructor by position, so keep this
      // order in step with its parameters.
      super(null, view, (MaterialButton)bindings[17], (MaterialButton)bindings[8], (MaterialButton)bindings[21], (MaterialButton)bindings[12], (MaterialButton)bindings[16], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[5], (ScrollView)bindings[1], (TextView)bindings[3]);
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
