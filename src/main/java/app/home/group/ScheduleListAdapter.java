/*
 * Binds the editable schedule rows of a group: each row shows seven weekday chips and a start and
 * end time, with listeners that write back into the same model objects. Day taps go to
 * DayToggleListener, which edits the model's days directly. Deletes and time taps go to
 * ScheduleClickListener, which edits items and calls onItemCountChanged or onTimeSelected. Every
 * bind rebuilds all ten listeners, so their captured positions match the row's current place.
 */
package app.home.group;

import app.ui.binding.ScheduleItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.group.coroutines.GroupSpinnerUpdater;
import app.group.coroutines.ScheduleTimePickerCallback;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elvedor.domain.model.GroupScheduleDBModel;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import base.BaseBindingAdapter;
import base.BindingHolder;

import app.groups.GroupManager;

public final class ScheduleListAdapter extends BaseBindingAdapter {
    /**
     * The same list object passed to the base constructor; ScheduleClickListener removes from it
     * directly before notifying.
     */
    public final ArrayList items;
    /**
     * Called with the list size after a delete.
     */
    public final Function1 onItemCountChanged;
    /**
     * Called with the position, hour, minute, and TRUE for the start time or FALSE for the end
     * time.
     */
    public final Function4 onTimeSelected;

    public ScheduleListAdapter(ArrayList arrayList, GroupManager groupManager, GroupSpinnerUpdater groupSpinnerUpdater, ScheduleTimePickerCallback scheduleTimePickerCallback) {
        super(arrayList, groupManager);
        Intrinsics.checkNotNullParameter(groupManager, "viewModel");
        this.items = arrayList;
        this.onItemCountChanged = groupSpinnerUpdater;
        this.onTimeSelected = scheduleTimePickerCallback;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, int position, BindingHolder bindingHolder, ViewModel viewModel) {
        ScheduleItemBinding scheduleItemBinding = (ScheduleItemBinding) viewDataBinding;
        GroupScheduleDBModel groupScheduleDBModel = (GroupScheduleDBModel) obj;
        GroupManager groupManager = (GroupManager) viewModel;
        Intrinsics.checkNotNullParameter(scheduleItemBinding, "binding");
        Intrinsics.checkNotNullParameter(groupManager, "viewModel");
        ImageView imageView = scheduleItemBinding.icon;
        // The icon carries the delete listener, so hiding it at position 0 leaves the first
        // schedule without a delete control.
        if (position != 0) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
        // Only the listed days are set to selected. Numbers outside 1 to 7 are ignored, and chips
        // for days not listed are cleared first.
        scheduleItemBinding.setSundaySelected(Boolean.FALSE);
        scheduleItemBinding.setMondaySelected(Boolean.FALSE);
        scheduleItemBinding.setTuesdaySelected(Boolean.FALSE);
        scheduleItemBinding.setWednesdaySelected(Boolean.FALSE);
        scheduleItemBinding.setThursdaySelected(Boolean.FALSE);
        scheduleItemBinding.setFridaySelected(Boolean.FALSE);
        scheduleItemBinding.setSaturdaySelected(Boolean.FALSE);
        // A repeated day number just sets the same chip twice.
        Iterator it = ((Iterable) groupScheduleDBModel.getDays()).iterator();
        while (it.hasNext()) {
            switch (((Number) it.next()).intValue()) {
                case 1:
                    scheduleItemBinding.setSundaySelected(Boolean.TRUE);
                    break;
                case 2:
                    scheduleItemBinding.setMondaySelected(Boolean.TRUE);
                    break;
                case 3:
                    scheduleItemBinding.setTuesdaySelected(Boolean.TRUE);
                    break;
                case 4:
                    scheduleItemBinding.setWednesdaySelected(Boolean.TRUE);
                    break;
                case 5:
                    scheduleItemBinding.setThursdaySelected(Boolean.TRUE);
                    break;
                case 6:
                    scheduleItemBinding.setFridaySelected(Boolean.TRUE);
                    break;
                case 7:
                    scheduleItemBinding.setSaturdaySelected(Boolean.TRUE);
                    break;
            }
        }
        // Only HOUR_OF_DAY and MINUTE are set; the date and seconds stay at the current time,
        // which the pattern does not print.
        Calendar instance = Calendar.getInstance();
        // Hour and minute are boxed Integers from the model; a null here throws
        // NullPointerException on unboxing.
        instance.set(11, groupScheduleDBModel.getStartHour());
        instance.set(12, groupScheduleDBModel.getStartMinute());
        // The pattern hh:mm a is 12-hour with a marker: hour 14, minute 5 shows as 02:05 PM in an
        // English locale.
        String format = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(instance.getTime()).toString();
        TextView textView = scheduleItemBinding.startTimeView;
        textView.setText(format);
        // The same Calendar is reused for the end time; both fields are overwritten, so nothing
        // carries over from the start time.
        instance.set(11, groupScheduleDBModel.getEndHour());
        instance.set(12, groupScheduleDBModel.getEndMinute());
        String format2 = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(instance.getTime()).toString();
        TextView textView2 = scheduleItemBinding.endTimeView;
        textView2.setText(format2);
        // Indices 0 to 6 select Sunday to Saturday in DayToggleListener, which stores day numbers
        // 1 to 7.
        scheduleItemBinding.sundayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 0));
        scheduleItemBinding.mondayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 1));
        scheduleItemBinding.tuesdayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 2));
        scheduleItemBinding.wednesdayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 3));
        scheduleItemBinding.thursdayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 4));
        scheduleItemBinding.fridayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 5));
        scheduleItemBinding.saturdayView.setOnClickListener(new DayToggleListener(scheduleItemBinding, groupScheduleDBModel, 6));
        // The delete listener uses the three-argument constructor, which fixes action 0; the time
        // texts pass actions 1 and 2.
        imageView.setOnClickListener(new ScheduleClickListener(this, groupScheduleDBModel, position));
        textView.setOnClickListener(new ScheduleClickListener(this, position, groupScheduleDBModel, 1));
        textView2.setOnClickListener(new ScheduleClickListener(this, position, groupScheduleDBModel, 2));
    }

    @Override
    public final int getLayoutId() {
        return 2131492956;
    }
}
