/*
 * Callback for a time picker that stores the chosen hour and minute on the fragment's
 * exerciseScheduleModel and shows them in the schedule item binding. Mode 0 sets the end time and
 * any other mode sets the start time.
 */
package app.group.coroutines

import app.ui.binding.ScheduleItemBinding as ItemGroupScheduleBinding
import com.quadatra.ui.fragment.home.GroupFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeRangeUpdater(
    private val fragment: GroupFragment,
    private val binding: ItemGroupScheduleBinding,
    private val mode: Int
) : Function2<Int, Int, Unit> {

    override operator fun invoke(hour: Int, minute: Int) {
        when (mode) {
            0 -> {
                fragment.exerciseScheduleModel.endHour = hour
                fragment.exerciseScheduleModel.endMinute = minute
                // The Calendar carries the current date, and only its hour and minute are
                // replaced. The "hh:mm a" pattern prints 12-hour time with a marker, so hour 14
                // and minute 5 show as 02:05 PM in an English locale.
                binding.endTimeText.text = SimpleDateFormat(
                    "hh:mm a",
                    Locale.getDefault()
                )
                    .format(Calendar.getInstance().apply {
                        set(
                            Calendar.HOUR_OF_DAY,
                            hour
                        )
                        set(
                            Calendar.MINUTE,
                            minute
                        )
                    }.time)
            }

            else -> {
                // hour is used as HOUR_OF_DAY, so it is read on a 0–23 scale.
                fragment.exerciseScheduleModel.startHour = hour
                fragment.exerciseScheduleModel.startMinute = minute
                binding.startTimeText.text = SimpleDateFormat(
                    "hh:mm a",
                    Locale.getDefault()
                )
                    .format(Calendar.getInstance().apply {
                        set(
                            Calendar.HOUR_OF_DAY,
                            hour
                        )
                        set(
                            Calendar.MINUTE,
                            minute
                        )
                    }.time)
            }
        }
    }
}
