/*
 * Reacts to the always-active switch by copying its state into the binding's toggleValue1. When it
 * is switched on, the first schedule is replaced with a copy covering days 1–7 from 0:00 to 23:59,
 * and only that adapter row is refreshed. Switching it off leaves the schedule unchanged.
 */
package app.group.coroutines

import android.util.Log
import android.widget.CompoundButton
import com.elvedor.domain.model.GroupScheduleDBModel
import com.quadatra.ui.fragment.home.GroupFragment

class AlwaysActiveListener(
    private val fragment: GroupFragment,
    private val schedules: ArrayList<GroupScheduleDBModel>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.binding?.toggleValue1 = isChecked
        if (isChecked) {
            // schedules must hold at least one entry, and the copy keeps the first schedule's
            // other fields.
            val existing = schedules[0]
            schedules[0] = existing.copy(
                days = mutableListOf(1, 2, 3, 4, 5, 6, 7),
                startHour = 0,
                startMinute = 0,
                endHour = 23,
                endMinute = 59
            )
            fragment.groupScheduleAdapter.notifyItemChanged(0)
        }
        // isPressed is true only for a user touch, so programmatic setChecked calls leave the back
        // icon as it is.
        if (buttonView.isPressed) {
            fragment.binding?.backIcon?.visibility =
                if (isChecked) android.view.View.GONE else android.view.View.VISIBLE
        }
        Log.e("ALWAYS_ACTIVE", "ALWAYS_ACTIVE :- " + buttonView.isPressed)
    }
}
