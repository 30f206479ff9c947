/*
 * Opens a time picker in the child fragment manager, preset to a schedule row's hour and minute.
 * The chosen time goes to a ScheduleTimeUpdater for that row and that start-or-end choice.
 */
package app.group.coroutines

import app.util.DialogHelper
import com.elvedor.domain.model.GroupScheduleDBModel
import com.quadatra.ui.fragment.home.GroupFragment

class ScheduleTimePickerCallback(
    private val fragment: GroupFragment,
    private val schedules: ArrayList<GroupScheduleDBModel>
) : Function4<Int, Int, Int, Boolean, Unit> {
    override fun invoke(index: Int, hour: Int, minute: Int, isStart: Boolean) {
        val fragmentManager = fragment.childFragmentManager
        DialogHelper.showTimePicker(
            fragmentManager, hour, minute,
            ScheduleTimeUpdater(isStart, schedules, index, fragment)
        )
    }
}
