/*
 * Binds seven weekday views inherited from ScheduleItemBinding to seven Boolean fields, each set
 * through its own setter. A setter stores the value, sets one bit in dirtyFlags, and calls x and
 * N. G then takes and clears the flags under the lock. For each day whose bit, or the full-refresh
 * bit 128, is set, it passes the unboxed value to both DialogStyles.setFlagState and
 * setFlagEnabled. The constructor sets 128 directly, so the first G updates all seven days.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.presets.DialogStyles;

public final class ScheduleStateBinding extends ScheduleItemBinding {
   /**
    * Six view ids paired with slots 8 to 13. Slots 0 to 7 are the root and the seven day views
    * whose tags the constructor clears.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * The -1 start value is overwritten with 128 at the end of the constructor.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(2131296401, 8);
      VIEWS_WITH_IDS.put(2131297293, 9);
      VIEWS_WITH_IDS.put(2131297294, 10);
      VIEWS_WITH_IDS.put(2131297186, 11);
      VIEWS_WITH_IDS.put(2131297187, 12);
      VIEWS_WITH_IDS.put(2131296744, 13);
   }

   public ScheduleStateBinding(View view) {
      // 14 is one more than the highest slot, 13.
      this(view, ViewDataBinding.M(view, 14, null, VIEWS_WITH_IDS));
   }

   // bindings holds the layout's views, indexed by their binding position.
   private ScheduleStateBinding(View view, Object[] bindings) {
      // Slot 8, the only ImageView, is followed by ten TextViews passed by position, so a swapped
      // slot among them still compiles.
      super(null, view, (ImageView)bindings[8], (TextView)bindings[12], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[10], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.fridayView.setTag(null);
      this.mondayView.setTag(null);
      this.saturdayView.setTag(null);
      this.sundayView.setTag(null);
      this.thursdayView.setTag(null);
      this.tuesdayView.setTag(null);
      this.wednesdayView.setTag(null);
      this.setRootTag(view);
      // Sets the full-refresh bit directly rather than calling an invalidateAll method, which
      // makes J true before the first G.
      synchronized (this) {
         this.dirtyFlags = 128L;
      }
      this.N();
   }

   @Override
   public final void G() {
      long flags;
      synchronized (this) {
         // Taking and clearing the flags together keeps a bit set by a concurrent setter for the
         // next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean flagC = this.flagC;
      Boolean flagD = this.flagD;
      Boolean flagE = this.flagE;
      Boolean flagA = this.flagA;
      Boolean flagB = this.flagB;
      Boolean flagF = this.flagF;
      Boolean flagG = this.flagG;
      // Day bits are Sunday 1, Tuesday 2, Saturday 4, Thursday 8, Wednesday 16, Friday 32 and
      // Monday 64, each ORed with 128 in its mask. Example: setFridaySelected(true) sets 32, and
      // 32 & 160 is non-zero, so stateF is true and only fridayView is restyled. A null Boolean
      // unboxes to false.
      boolean stateC = (flags & 129L) != 0L ? ViewDataBinding.safeUnbox(flagC) : false;
      boolean stateD = (flags & 130L) != 0L ? ViewDataBinding.safeUnbox(flagD) : false;
      boolean stateE = (flags & 132L) != 0L ? ViewDataBinding.safeUnbox(flagE) : false;
      boolean stateA = (flags & 136L) != 0L ? ViewDataBinding.safeUnbox(flagA) : false;
      boolean stateB = (flags & 144L) != 0L ? ViewDataBinding.safeUnbox(flagB) : false;
      boolean stateF = (flags & 160L) != 0L ? ViewDataBinding.safeUnbox(flagF) : false;
      boolean stateG = (flags & 192L) != 0L ? ViewDataBinding.safeUnbox(flagG) : false;

      if ((flags & 160L) != 0L) {
         // The same boolean is passed to both DialogStyles calls for each day.
         DialogStyles.setFlagState(this.fridayView, stateF);
         DialogStyles.setFlagEnabled(this.fridayView, stateF);
      }

      if ((flags & 192L) != 0L) {
         DialogStyles.setFlagState(this.mondayView, stateG);
         DialogStyles.setFlagEnabled(this.mondayView, stateG);
      }

      if ((flags & 132L) != 0L) {
         DialogStyles.setFlagState(this.saturdayView, stateE);
         DialogStyles.setFlagEnabled(this.saturdayView, stateE);
      }

      if ((flags & 129L) != 0L) {
         DialogStyles.setFlagState(this.sundayView, stateC);
         DialogStyles.setFlagEnabled(this.sundayView, stateC);
      }

      if ((flags & 136L) != 0L) {
         DialogStyles.setFlagState(this.thursdayView, stateA);
         DialogStyles.setFlagEnabled(this.thursdayView, stateA);
      }

      if ((flags & 130L) != 0L) {
         DialogStyles.setFlagState(this.tuesdayView, stateD);
         DialogStyles.setFlagEnabled(this.tuesdayView, stateD);
      }

      if ((flags & 144L) != 0L) {
         DialogStyles.setFlagState(this.wednesdayView, stateB);
         DialogStyles.setFlagEnabled(this.wednesdayView, stateB);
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

   @Override
   public final void setThursdaySelected(Boolean value) {
      this.flagA = value;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setWednesdaySelected(Boolean value) {
      this.flagB = value;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setSundaySelected(Boolean value) {
      this.flagC = value;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setTuesdaySelected(Boolean value) {
      this.flagD = value;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setSaturdaySelected(Boolean value) {
      this.flagE = value;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setFridaySelected(Boolean value) {
      this.flagF = value;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setMondaySelected(Boolean value) {
      this.flagG = value;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }
      this.x();
      this.N();
   }
}
