/*
 * Base for selectable rows. It holds an icon and five labels, exposes each label under two names,
 * and keeps eight nullable values, one Boolean and seven Integers, for subclasses to render. The
 * count setters are abstract, so subclasses such as DetailRowBinding decide which dirty bit each
 * one marks. The weekday methods at the end only forward to those setters and so behave exactly
 * like them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableRowBindingBase extends ViewDataBinding {
   public final ImageView icon;
   public final TextView titleLabel;
   public final TextView subtitleLabel;
   public final TextView nameLabel;
   public final TextView detailLabel;
   public final TextView noteLabel;
   /** The same five labels in constructor order, as the group list reads them (GroupDetailUpdater). */
   public final TextView firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel;
   /**
    * These stay null until something assigns them; DetailRowBinding shows a null count as 0 and a
    * null selected as false.
    */
   public Integer primaryCount;
   public Integer bonusCount;
   public Boolean selected;
   public Integer firstCount;
   public Integer fifthCount;
   public Integer secondCount;
   public Integer thirdCount;
   public Integer fourthCount;

   /**
    * Both names of each label refer to the same TextView object, assigned once here.
    */
   public SelectableRowBindingBase(Object bindingComponent, View root, ImageView icon, TextView titleLabel, TextView subtitleLabel, TextView nameLabel, TextView detailLabel, TextView noteLabel) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.titleLabel = titleLabel;
      this.subtitleLabel = subtitleLabel;
      this.nameLabel = nameLabel;
      this.detailLabel = detailLabel;
      this.noteLabel = noteLabel;
      this.firstLabel = titleLabel;
      this.secondLabel = subtitleLabel;
      this.thirdLabel = nameLabel;
      this.fourthLabel = detailLabel;
      this.fifthLabel = noteLabel;
   }

   public abstract void setBonusCount(Integer value);

   public abstract void setFifthCount(Integer value);

   public abstract void setFirstCount(Integer value);

   public abstract void setFourthCount(Integer value);

   public abstract void setPrimaryCount(Integer value);

   public abstract void setSecondCount(Integer value);

   public abstract void setThirdCount(Integer value);

   /*
    * The counts are the weekday chips' states (0 none, 1 scheduled, 2 scheduled today), in the
    * layout's Sunday-first order: first, fifth, second, third, fourth, primary, bonus.
    */
   public final void setSundayState(Integer value) { setFirstCount(value); }
   public final void setMondayState(Integer value) { setFifthCount(value); }
   public final void setTuesdayState(Integer value) { setSecondCount(value); }
   public final void setWednesdayState(Integer value) { setThirdCount(value); }
   public final void setThursdayState(Integer value) { setFourthCount(value); }
   public final void setFridayState(Integer value) { setPrimaryCount(value); }
   public final void setSaturdayState(Integer value) { setBonusCount(value); }
}
