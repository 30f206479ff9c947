/*
 * Binds a card item layout that has no variable data, using the views held by CardItemBindingBase.
 * Its only state is dirtyFlags: invalidateAll raises it to 1 and calls N, and G clears it without
 * touching any view. J reports true while the flag is non-zero, so a pass is pending only between
 * invalidateAll and the next G.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActivityReplacementAppBinding extends CardItemBindingBase {
   /**
    * Filled once by the static block with six view ids, each paired with a slot number from 1 to
    * 6.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts at 0 here, unlike the other bindings, so J returns false until invalidateAll runs.
    */
   public long dirtyFlags = 0;

   static {
      VIEWS_WITH_IDS.put(2131297258, 1);
      VIEWS_WITH_IDS.put(2131296414, 2);
      VIEWS_WITH_IDS.put(2131296487, 3);
      VIEWS_WITH_IDS.put(2131296714, 4);
      VIEWS_WITH_IDS.put(2131297275, 5);
      VIEWS_WITH_IDS.put(2131296431, 6);
   }

   public ActivityReplacementAppBinding(Object bindingComponent, View root, ImageView icon, MaterialButton actionButton, CardView card, ImageView arrow, ConstraintLayout container, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, icon, actionButton, card, arrow, container, titleText, subtitleText);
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

   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.N();
   }
}
