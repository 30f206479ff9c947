/*
 * Handles a tap on one weekday chip of a schedule row: it flips that chip's selected flag through
 * the binding's setter, then edits the day numbers stored on the schedule model.
 * ScheduleListAdapter creates one instance per chip on every bind and passes the same binding and
 * model to all seven, so the model's days are changed in place and read again when the row is next
 * bound. Day numbers follow Calendar.DAY_OF_WEEK, with Sunday as 1 and Saturday as 7, the same
 * numbering GroupDetailUpdater tests against today's weekday.
 */
package app.home.group;

import app.ui.binding.ScheduleItemBinding;

import android.view.View;

import com.elvedor.domain.model.GroupScheduleDBModel;

import kotlin.jvm.internal.Intrinsics;

public final class DayToggleListener implements View.OnClickListener {
    /**
     * Zero-based chip index: 0 to 5 pick Sunday through Friday, and every other value, including
     * 6, falls to the Saturday branch.
     */
    public final int dayIndex;
    /**
     * Row binding whose chip views and selected setters the click reads and writes; all seven
     * listeners of a row share it.
     */
    public final ScheduleItemBinding $binding;
    /**
     * Schedule whose getDays() collection the click edits directly instead of replacing it.
     */
    public final GroupScheduleDBModel $item;

    public DayToggleListener(ScheduleItemBinding scheduleItemBinding, GroupScheduleDBModel groupScheduleDBModel, int dayIndex) {
        this.dayIndex = dayIndex;
        this.$binding = scheduleItemBinding;
        this.$item = groupScheduleDBModel;
    }

    @Override
    public final void onClick(View view) {
        // Each case adds 1 to the index to get the day number; for example, index 2 (Tuesday)
        // edits day 3.
        switch (this.dayIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                // The old state is read first so that the setter receives its negation; a chip
                // reading false is set to true.
                boolean isSelected = this.$binding.sundayView.isSelected();
                this.$binding.setSundaySelected(Boolean.valueOf(!isSelected));
                // The view is read again after the setter has run: when it reports selected, the
                // day number is removed, otherwise it is added.
                if (this.$binding.sundayView.isSelected()) {
                    // The boxed Integer makes this call remove(Object), which deletes by value; a
                    // plain int argument on a List would delete by position instead.
                    this.$item.getDays().remove(Integer.valueOf(1));
                    return;
                } else {
                    // Nothing checks for an existing entry, so whether a repeated add can store
                    // the same day twice depends on the collection getDays() returns.
                    this.$item.getDays().add(Integer.valueOf(1));
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                boolean isSelected2 = this.$binding.mondayView.isSelected();
                this.$binding.setMondaySelected(Boolean.valueOf(!isSelected2));
                if (this.$binding.mondayView.isSelected()) {
                    this.$item.getDays().remove(Integer.valueOf(2));
                    return;
                } else {
                    this.$item.getDays().add(Integer.valueOf(2));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                boolean isSelected3 = this.$binding.tuesdayView.isSelected();
                this.$binding.setTuesdaySelected(Boolean.valueOf(!isSelected3));
                if (this.$binding.tuesdayView.isSelected()) {
                    this.$item.getDays().remove(Integer.valueOf(3));
                    return;
                } else {
                    this.$item.getDays().add(Integer.valueOf(3));
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                boolean isSelected4 = this.$binding.wednesdayView.isSelected();
                this.$binding.setWednesdaySelected(Boolean.valueOf(!isSelected4));
                if (this.$binding.wednesdayView.isSelected()) {
                    this.$item.getDays().remove(Integer.valueOf(4));
                    return;
                } else {
                    this.$item.getDays().add(Integer.valueOf(4));
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                boolean isSelected5 = this.$binding.thursdayView.isSelected();
                this.$binding.setThursdaySelected(Boolean.valueOf(!isSelected5));
                if (this.$binding.thursdayView.isSelected()) {
                    this.$item.getDays().remove(Integer.valueOf(5));
                    return;
                } else {
                    this.$item.getDays().add(Integer.valueOf(5));
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                boolean isSelected6 = this.$binding.fridayView.isSelected();
                this.$binding.setFridaySelected(Boolean.valueOf(!isSelected6));
                if (this.$binding.fridayView.isSelected()) {
                    this.$item.getDays().remove(Integer.valueOf(6));
                    return;
                } else {
                    this.$item.getDays().add(Integer.valueOf(6));
                    return;
                }
            // Reached by index 6 and by any out-of-range index; all of them edit Saturday, day 7.
            default:
                Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                boolean isSelected7 = this.$binding.saturdayView.isSelected();
                this.$binding.setSaturdaySelected(Boolean.valueOf(!isSelected7));
                if (this.$binding.saturdayView.isSelected()) {
                    this.$item.getDays().remove(Integer.valueOf(7));
                    return;
                } else {
                    this.$item.getDays().add(Integer.valueOf(7));
                    return;
                }
        }
    }
}
