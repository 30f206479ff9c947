/*
 * Binds a row whose icon shows a selected state and whose seven count TextViews each show one
 * Integer held in SelectableRowBindingBase. Each count setter stores its value, sets its own bit
 * in dirtyFlags, and calls x and N. G then takes and clears the flags under the lock and rewrites
 * only the views whose bit, or the full-refresh bit 256, is set. The constructor ends with
 * invalidateAll, which sets exactly 256, so the first G pushes every value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.presets.DialogStyles;
import kotlin.jvm.internal.Intrinsics;

public final class DetailRowBinding extends SelectableRowBindingBase {
   /**
    * Pairs seven view ids with slots 9 to 15. Slots 0 to 8 are the root, the icon and the count
    * texts, whose tags the constructor clears.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * The -1 start value is replaced by 256 when the constructor calls invalidateAll.
    */
   public long dirtyFlags = -1L;
   public final TextView firstCountText;
   public final TextView fifthCountText;
   public final TextView secondCountText;
   public final TextView thirdCountText;
   public final TextView fourthCountText;
   public final TextView primaryCountText;
   public final TextView bonusCountText;

   static {
      VIEWS_WITH_IDS.put(2131297197, 9);
      VIEWS_WITH_IDS.put(2131296744, 10);
      VIEWS_WITH_IDS.put(2131297165, 11);
      VIEWS_WITH_IDS.put(2131297166, 12);
      VIEWS_WITH_IDS.put(2131296512, 13);
      VIEWS_WITH_IDS.put(2131297288, 14);
      VIEWS_WITH_IDS.put(2131297199, 15);
   }

   /**
    * 16 is one more than the highest slot, 15, that the private constructor reads.
    */
   public DetailRowBinding(View view) {
      this(view, ViewDataBinding.M(view, 16, null, VIEWS_WITH_IDS));
   }

   // bindings holds the layout's views, indexed by their binding position.
   private DetailRowBinding(View view, Object[] bindings) {
      // Slots 11, 12, 9, 15 and 14 become the base class's title, subtitle, name, detail and note
      // labels, in that order.
      super(null, view, (ImageView)bindings[1], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[14]);
      // Tags on the icon, the root and each count text are set to null before setRootTag runs.
      this.icon.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.firstCountText = (TextView)bindings[2];
      this.firstCountText.setTag(null);
      this.fifthCountText = (TextView)bindings[3];
      this.fifthCountText.setTag(null);
      this.secondCountText = (TextView)bindings[4];
      this.secondCountText.setTag(null);
      this.thirdCountText = (TextView)bindings[5];
      this.thirdCountText.setTag(null);
      this.fourthCountText = (TextView)bindings[6];
      this.fourthCountText.setTag(null);
      this.primaryCountText = (TextView)bindings[7];
      this.primaryCountText.setTag(null);
      this.bonusCountText = (TextView)bindings[8];
      this.bonusCountText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void G() {
      long flags;
      // Copying and clearing the flags in one synchronized block means a setter that runs during
      // the rest of G sets a fresh bit for the next pass, so its change is not lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Each field is read into a local once, so every view in this pass uses the same value even
      // if a setter changes a field meanwhile.
      Integer firstCount = this.firstCount;
      Integer secondCount = this.secondCount;
      Integer bonusCount = this.bonusCount;
      Integer fourthCount = this.fourthCount;
      Integer thirdCount = this.thirdCount;
      Integer primaryCount = this.primaryCount;
      Integer fifthCount = this.fifthCount;
      Boolean selected = this.selected;
      // Each mask is one count's bit plus 256. Example: setThirdCount(2) leaves flags at 16, and
      // 16 & 272 is non-zero, so thirdValue is 2; the other values stay 0 and their views are
      // skipped. safeUnbox turns a null Integer into 0.
      int firstValue = (flags & 257L) != 0L ? ViewDataBinding.safeUnbox(firstCount) : 0;
      int secondValue = (flags & 258L) != 0L ? ViewDataBinding.safeUnbox(secondCount) : 0;
      int bonusValue = (flags & 260L) != 0L ? ViewDataBinding.safeUnbox(bonusCount) : 0;
      int fourthValue = (flags & 264L) != 0L ? ViewDataBinding.safeUnbox(fourthCount) : 0;
      int thirdValue = (flags & 272L) != 0L ? ViewDataBinding.safeUnbox(thirdCount) : 0;
      int primaryValue = (flags & 288L) != 0L ? ViewDataBinding.safeUnbox(primaryCount) : 0;
      int fifthValue = (flags & 320L) != 0L ? ViewDataBinding.safeUnbox(fifthCount) : 0;
      boolean isSelected = false;
      // 384 is bit 128 plus the full-refresh bit 256. A null selected unboxes to false.
      if ((flags & 384L) != 0L) {
         isSelected = ViewDataBinding.safeUnbox(selected);
      }

      if ((flags & 384L) != 0L) {
         ImageView icon = this.icon;
         // Throws Kotlin's null-parameter exception if the icon view is null, before setSelected
         // is reached.
         Intrinsics.checkNotNullParameter(icon, "view");
         icon.setSelected(isSelected);
      }

      // These conditions use the same masks as above, so a value left at 0 because its bit was
      // clear is never written to a view.
      if ((flags & 257L) != 0L) {
         DialogStyles.setCountText(this.firstCountText, firstValue);
      }

      if ((flags & 320L) != 0L) {
         DialogStyles.setCountText(this.fifthCountText, fifthValue);
      }

      if ((flags & 258L) != 0L) {
         DialogStyles.setCountText(this.secondCountText, secondValue);
      }

      if ((flags & 272L) != 0L) {
         DialogStyles.setCountText(this.thirdCountText, thirdValue);
      }

      if ((flags & 264L) != 0L) {
         DialogStyles.setCountText(this.fourthCountText, fourthValue);
      }

      if ((flags & 288L) != 0L) {
         DialogStyles.setCountText(this.primaryCountText, primaryValue);
      }

      if ((flags & 260L) != 0L) {
         DialogStyles.setCountText(this.bonusCountText, bonusValue);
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
   public final void setBonusCount(Integer value) {
      this.bonusCount = value;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      // x and N run outside the lock, after the bit has been set.
      this.x();
      this.N();
   }

   @Override
   public final void setFifthCount(Integer value) {
      this.fifthCount = value;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setFirstCount(Integer value) {
      this.firstCount = value;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setFourthCount(Integer value) {
      this.fourthCount = value;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setPrimaryCount(Integer value) {
      this.primaryCount = value;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setSecondCount(Integer value) {
      this.secondCount = value;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.x();
      this.N();
   }

   @Override
   public final void setThirdCount(Integer value) {
      this.thirdCount = value;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }
      this.x();
      this.N();
   }

   /**
    * Assigns rather than ORs, so any single pending bits are replaced by 256, which every mask in
    * G already includes.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 256L;
      }
      this.N();
   }
}
