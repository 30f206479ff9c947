/*
 * Click handler that opens a time picker for one schedule item. Id 0 starts the picker at the
 * item's start hour and minute and passes a TimeRangeUpdater with id 1. Any other id starts it at
 * the end hour and minute and passes a TimeRangeUpdater with id 0. The picker goes through the
 * fragment's child fragment manager, and each updater is given the fragment and the row binding.
 */
package app.group.coroutines;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.ScheduleItemBinding;
import app.util.DialogHelper;

import com.elvedor.domain.model.GroupExerciseScheduleDBModel;
import com.quadatra.ui.fragment.home.GroupFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {
  /**
   * 0 picks the start time; every other value, negatives included, picks the end time.
   */
  public final int id;
  public final GroupFragment fragment;
  public final GroupExerciseScheduleDBModel item;
  public final ScheduleItemBinding binding;

  public TimePickerClickListener(GroupFragment fragment, GroupExerciseScheduleDBModel item, ScheduleItemBinding binding, int
          id) {
    this.id = id;
    this.fragment = fragment;
    this.item = item;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    GroupFragment fragment;

    switch (this.id) {
      case 0: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        fragment = this.fragment;

        GroupExerciseScheduleDBModel item = this.item;

        ScheduleItemBinding binding = this.binding;

        // All three captured values are checked first, so a null one throws before any picker is
        // created.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(binding, "$binding");

        // The child manager ties the picker to this fragment rather than to its activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        int startHour = item.getStartHour();
        int startMinute = item.getStartMinute();
        // The ids are crossed: the start picker gets updater id 1, and the end picker below gets
        // id 0.
        TimeRangeUpdater updater = new TimeRangeUpdater(fragment, binding, 1);

        DialogHelper.showTimePicker(childFragmentManager, startHour, startMinute, updater);

        break;
      }
      default: {
        int defaultState = GroupFragment.DEFAULT_STATE;
        fragment = this.fragment;

        GroupExerciseScheduleDBModel item = this.item;

        ScheduleItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(binding, "$binding");

        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        int endHour = item.getEndHour();
        int endMinute = item.getEndMinute();
        TimeRangeUpdater updater = new TimeRangeUpdater(fragment, binding, 0);

        DialogHelper.showTimePicker(childFragmentManager, endHour, endMinute, updater);
      }
    }
  }
}
