/*
 * Flips one weekday on a schedule row each time its view is clicked and keeps the item's day list
 * in step with it. The id chosen at construction fixes the day: ids 0 to 5 handle sundayView to
 * fridayView as days 1 to 6, and any other id handles saturdayView as day 7. Each click calls the
 * binding's setter with the negated selection, reads that view's selection back, and adds or
 * removes the day number in item.getDays(). The list is changed in place, so the item carries the
 * edit to whatever reads it later.
 */
package app.group.coroutines;

import android.view.View;

import app.ui.binding.ScheduleItemBinding;

import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.quadatra.ui.fragment.home.GroupFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves one row and one day, and every listener on that row edits the same item, so
 * they all share one days list.
 */
public final class DayToggleListener implements View.OnClickListener {
  /**
   * Chooses the day: 0 to 5 map to days 1 to 6, and any other value, negatives included, maps to
   * day 7.
   */
  public final int id;
  /**
   * Row binding whose day views are flipped through its setters and then read back.
   */
  public final ScheduleItemBinding binding;
  /**
   * Schedule whose getDays() list is edited in place, so that list must allow add and remove.
   */
  public final GroupExerciseScheduleDBModel item;

  public DayToggleListener(ScheduleItemBinding binding, GroupExerciseScheduleDBModel item, int
          id) {
    this.id = id;
    this.binding = binding;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (this.id) {
      case 0: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        // Both captured values are checked before any view is touched, so a null binding or item
        // throws with the selection left as it was.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The new state is the opposite of the current one. The branch below reads sundayView after
        // calling the setter. An unselected view adds day 1 and a selected view removes it. That
        // only matches the click while the view has not yet taken the setter's new value.
        boolean selected = binding.sundayView.isSelected();
        binding.setSundaySelected(selected ^ true);
        // The click's own view argument is replaced here, so the branch reads sundayView whichever
        // view raised the click.
        view = binding.sundayView;
        if (!view.isSelected()) {
          // add does not look for an existing entry, so a day already in the list gets a second
          // copy, and a later remove drops only the first one.
          List days = item.getDays();
          // With a plain int 1, remove would take the index overload and drop the second element
          // instead of the value 1.
          Integer day = 1;
          days.add(day);
        } else {
          List days = item.getDays();
          Integer day = 1;
          days.remove(day);
        }
        break;
      }
      // Cases 1 to 5 repeat case 0 for days 2 to 6 and views mondayView to fridayView. Boxing day
      // keeps remove(Object) matching by value.
      case 1: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        boolean selected = binding.mondayView.isSelected();
        binding.setMondaySelected(selected ^ true);
        view = binding.mondayView;
        if (!view.isSelected()) {
          List days = item.getDays();
          int dayNumber = 2;
          Integer day = dayNumber;
          days.add(day);
        } else {
          List days = item.getDays();
          int dayNumber = 2;
          Integer day = dayNumber;
          days.remove(day);
        }
        break;
      }
      case 2: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        boolean selected = binding.tuesdayView.isSelected();
        binding.setTuesdaySelected(selected ^ true);
        view = binding.tuesdayView;
        if (!view.isSelected()) {
          List days = item.getDays();
          int dayNumber = 3;
          Integer day = dayNumber;
          days.add(day);
        } else {
          List days = item.getDays();
          int dayNumber = 3;
          Integer day = dayNumber;
          days.remove(day);
        }
        break;
      }
      case 3: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        boolean selected = binding.wednesdayView.isSelected();
        binding.setWednesdaySelected(selected ^ true);
        view = binding.wednesdayView;
        if (!view.isSelected()) {
          List days = item.getDays();
          int dayNumber = 4;
          Integer day = dayNumber;
          days.add(day);
        } else {
          List days = item.getDays();
          int dayNumber = 4;
          Integer day = dayNumber;
          days.remove(day);
        }
        break;
      }
      case 4: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        boolean selected = binding.thursdayView.isSelected();
        binding.setThursdaySelected(selected ^ true);
        view = binding.thursdayView;
        if (!view.isSelected()) {
          List days = item.getDays();
          int dayNumber = 5;
          Integer day = dayNumber;
          days.add(day);
        } else {
          List days = item.getDays();
          int dayNumber = 5;
          Integer day = dayNumber;
          days.remove(day);
        }
        break;
      }
      case 5: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        boolean selected = binding.fridayView.isSelected();
        binding.setFridaySelected(selected ^ true);
        view = binding.fridayView;
        if (!view.isSelected()) {
          List days = item.getDays();
          int dayNumber = 6;
          Integer day = dayNumber;
          days.add(day);
        } else {
          List days = item.getDays();
          int dayNumber = 6;
          Integer day = dayNumber;
          days.remove(day);
        }
        break;
      }
      // Ids outside 0 to 5 all land here and edit Saturday as day 7. No break is needed because
      // the switch ends here.
      default: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        ScheduleItemBinding binding = this.binding;
        GroupExerciseScheduleDBModel item = this.item;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        boolean selected = binding.saturdayView.isSelected();
        binding.setSaturdaySelected(selected ^ true);
        view = binding.saturdayView;
        // This uses the same read-after-set order as case 0, so the outcome depends on when the
        // view takes the setter's value, just as it does there.
        if (!view.isSelected()) {
          List days = item.getDays();
          int dayNumber = 7;
          Integer day = dayNumber;
          days.add(day);
        } else {
          List days = item.getDays();
          int dayNumber = 7;
          Integer day = dayNumber;
          days.remove(day);
        }
      }
    }
  }
}
