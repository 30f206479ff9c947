/*
 * Writes a picked hour and minute into the start or end fields of one schedule, as chosen by
 * isStart. It then refreshes only that adapter row.
 */
package app.group.coroutines

import com.elvedor.domain.model.GroupScheduleDBModel
import com.quadatra.ui.fragment.home.GroupFragment

class ScheduleTimeUpdater(
    private val isStart: Boolean,
    private val schedules: java.util.ArrayList<GroupScheduleDBModel>,
    private val index: Int,
    private val fragment: GroupFragment
) : Function2<Int, Int, Unit> {
    override fun invoke(hour: Int, minute: Int) {
        if (isStart) {
            // The entry is changed in place, so index must still be valid for schedules when the
            // picker returns.
            schedules[index].startHour = hour
            schedules[index].startMinute = minute
        } else {
            schedules[index].endHour = hour
            schedules[index].endMinute = minute
        }
        fragment.groupScheduleAdapter.notifyItemChanged(index)
    }
}
