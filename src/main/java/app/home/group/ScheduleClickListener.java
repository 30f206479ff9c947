/*
 * Handles the three tap targets of a schedule row: the icon deletes the schedule, and the start
 * and end time texts ask for a new time. ScheduleListAdapter fixes which action runs when it binds
 * the row. The captured position stays current because that adapter builds new listeners on every
 * bind, and a delete triggers a rebind of all remaining rows.
 */
package app.home.group;

import android.view.View;

import com.elvedor.domain.model.GroupScheduleDBModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * 0 deletes, 1 picks the start time, and any other value picks the end time.
     */
    public final int action;
    public final ScheduleListAdapter $adapter;
    /**
     * Adapter position at bind time; it is refreshed only when the row is bound again.
     */
    public final int $i;
    public final GroupScheduleDBModel $item;

    /**
     * Delete constructor; it always sets action 0.
     */
    public ScheduleClickListener(ScheduleListAdapter scheduleListAdapter, GroupScheduleDBModel groupScheduleDBModel, int position) {
        this.action = 0;
        this.$adapter = scheduleListAdapter;
        this.$item = groupScheduleDBModel;
        this.$i = position;
    }

    public ScheduleClickListener(ScheduleListAdapter scheduleListAdapter, int position, GroupScheduleDBModel groupScheduleDBModel, int action) {
        this.action = action;
        this.$adapter = scheduleListAdapter;
        this.$i = position;
        this.$item = groupScheduleDBModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.$adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                ArrayList arrayList = this.$adapter.items;
                // ArrayList.remove(Object) drops the first element equal to the model, so among
                // equal duplicates the removed entry may not be the one at $i.
                arrayList.remove(this.$item);
                this.$adapter.notifyItemRemoved(this.$i);
                // Rebinding every remaining row refreshes the positions captured by listeners and
                // moves the hidden icon to the new first row. Example: deleting position 1 of 3
                // rebinds rows 0 and 1.
                this.$adapter.notifyItemRangeChanged(0, arrayList.size());
                Integer valueOf = Integer.valueOf(arrayList.size());
                // Reports the new size, 2 in that example, after the list has shrunk.
                this.$adapter.onItemCountChanged.invoke(valueOf);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.$adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                ScheduleListAdapter scheduleListAdapter = this.$adapter;
                int position = this.$i;
                Integer valueOf2 = Integer.valueOf(position);
                GroupScheduleDBModel groupScheduleDBModel = this.$item;
                Integer startHour = groupScheduleDBModel.getStartHour();
                Integer startMinute = groupScheduleDBModel.getStartMinute();
                // TRUE marks the start time; the callback receives the position and the current
                // start hour and minute.
                scheduleListAdapter.onTimeSelected.invoke(valueOf2, startHour, startMinute, Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.$adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.$item, "$item");
                ScheduleListAdapter scheduleListAdapter2 = this.$adapter;
                int position2 = this.$i;
                Integer valueOf3 = Integer.valueOf(position2);
                GroupScheduleDBModel groupScheduleDBModel2 = this.$item;
                Integer endHour = groupScheduleDBModel2.getEndHour();
                Integer endMinute = groupScheduleDBModel2.getEndMinute();
                // FALSE marks the end time; the callback receives the stored end hour and minute.
                scheduleListAdapter2.onTimeSelected.invoke(valueOf3, endHour, endMinute, Boolean.FALSE);
                return;
        }
    }
}
