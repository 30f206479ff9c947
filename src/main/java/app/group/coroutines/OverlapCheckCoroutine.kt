/*
 * Scans every unordered pair of groups once. For pairs whose clearGroupSchedule lists share an
 * entry, it compares each schedule of one group with each schedule of the other, looking for
 * clashes in both time and day. Each clash shows a warning on the main thread and is logged, so
 * one pair can raise several warnings. The four view-model lookups per pair are awaited one after
 * another, so the number of calls grows with the square of the group count.
 */
package app.group.coroutines

import android.util.Log
import app.util.DayLabelFormatter
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OverlapCheckCoroutine(
    private val fragment: GroupFragment,
    private val groupList: ArrayList<GroupDBModel>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // With n groups the outer index runs from 0 to n-2 and the inner index starts at i+1, so
        // each pair is seen once. An empty or one-item list skips both loops.
        val limit = groupList.size - 1
        var startI = 0
        while (startI < limit) {
            val groupCount = groupList.size
            var loopInner = startI + 1
            while (loopInner < groupCount) {
                val firstGroup = groupList[startI]
                val secondGroup = groupList[loopInner]
                val schedulesA = fragment.viewModel.clearGroupSchedule(firstGroup.id).await() as List<SubGroupDBModel>
                val schedulesB = fragment.viewModel.clearGroupSchedule(secondGroup.id).await() as List<SubGroupDBModel>
                val exerciseA= fragment.viewModel.getGroupStreak(firstGroup.id).await() as List<GroupScheduleDBModel>
                val exerciseB = fragment.viewModel.getGroupStreak(secondGroup.id).await() as List<GroupScheduleDBModel>

                val setB = schedulesB.toSet()
                // Only groups that share at least one entry are compared by time and day
                if (schedulesA.any { it in setB }) {
                    for (scheduleA in exerciseA) {
                        for (model in exerciseB) {
                            // Times become minutes from midnight; for example, 9:30 gives 570. The
                            // strict comparisons make the ranges half-open: 9:00–10:00 (540–600)
                            // against 10:00–11:00 (600–660) tests 600 < 600, which is false, so
                            // back-to-back schedules do not overlap.
                            val aStart = scheduleA.startHour * 60 + scheduleA.startMinute
                            val bEnd = model.endHour * 60 + model.endMinute
                            val bStart = model.startHour * 60 + model.startMinute
                            val aEnd = scheduleA.endHour * 60 + scheduleA.endMinute
                            val timesOverlap = aStart < bEnd && bStart < aEnd
                            val collection = scheduleA.days.intersect(model.days.toSet())
                            if (timesOverlap && collection.isNotEmpty()) {
                                val overlapDays =
                                    collection.joinToString(transform = DayLabelFormatter::format)
                                // The warning runs on Dispatchers.Main, and this loop waits for it
                                // before logging and moving on.
                                withContext(Dispatchers.Main) {
                                    OverlapWarningCoroutine(
                                        fragment,
                                        firstGroup,
                                        secondGroup,
                                        overlapDays,
                                        null
                                    ).invokeSuspend(Unit)
                                }
                                Log.e("COMPARING","${firstGroup.groupName} overlaps with ${secondGroup.groupName} on $overlapDays.")
                            }
                        }
                    }
                }
                loopInner++
            }
            startI++
        }
    }
}
