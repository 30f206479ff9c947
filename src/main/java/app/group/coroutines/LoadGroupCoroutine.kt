/*
 * Loads a group's sub-groups, schedules and exercise schedule through the fragment's view model,
 * then fills the lists passed in and the fragment's own lists. After that it hands the adapters
 * and the loaded state to GroupSetupAction on the main dispatcher. The caller owns the lists and
 * the Ref holders, and it reads the results from them after the call. Loading runs first and setup
 * afterwards, so GroupSetupAction always sees the lists already filled.
 */
package app.group.coroutines

import android.widget.ArrayAdapter
import com.elvedor.domain.model.AppDetails
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.PredefineWebsiteModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import app.groups.fetchSchedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun loadGroupCoroutine(
    by: Int,
    groupPauseTimePicker: ArrayAdapter<*>,
    groupUnlockTimePicker: ArrayAdapter<*>,
    dailyOpenPicker: ArrayAdapter<*>,
    streakGoalPicker: ArrayAdapter<*>,
    groupPauseMsgPicker: ArrayAdapter<*>,
    dailyLimitPicker: ArrayAdapter<*>,
    groupBlockTimePicker: ArrayAdapter<*>,
    groupBlockMessagePicker: ArrayAdapter<*>,
    groupPauseMsgIntervalPicker: ArrayAdapter<*>,
    onBlockMessagePicker: ArrayAdapter<*>,
    gestureTypeDropdownAdapter: ArrayAdapter<*>,
    gestureTypeAdapter: ArrayAdapter<*>,
    appListAdapter: ArrayAdapter<*>,
    groupSchedulePicker: ArrayAdapter<*>,
    group: GroupDBModel?,
    currentOpenGroup: GroupDBModel?,
    fragment: GroupFragment,
    viewModelSchedules: ArrayList<GroupScheduleDBModel>,
    selectedItems: ArrayList<SubGroupDBModel>,
    unselectedItems: ArrayList<GroupScheduleDBModel>,
    exerciseSchedule: Ref.ObjectRef<GroupExerciseScheduleDBModel>,
    isCurrentGroupOpen: Boolean,
    isFinished: Ref.BooleanRef
) {
    // With a null group nothing is loaded, and GroupSetupAction still runs with the lists as the
    // caller passed them.
    if (group != null) {
        // Only viewModelSchedules is cleared. The other lists are appended to, so reusing them
        // across calls accumulates entries.
        viewModelSchedules.clear()
        val sites = ArrayList<SubGroupDBModel>()
        // The result is cast unchecked to a list of SubGroupDBModel; anything that is not a List
        // throws ClassCastException.
        sites.addAll(fragment.viewModel.clearGroupSchedule(group.id).await() as List<SubGroupDBModel>)
        // The selectedItems parameter receives every site, apps and websites alike, while the
        // fragment's own lists below are split by type.
        selectedItems.addAll(sites)
        val schedule = fragment.viewModel.getGroupStreak(group.id).await() as List<GroupScheduleDBModel>

        // fetchSchedule runs on the IO dispatcher in a new scope and is awaited at once, so this
        // coroutine waits for it before continuing.
        val defferred = (CoroutineScope(Dispatchers.IO).async {
            fragment.viewModel.fetchSchedule(group.id)
        })

        val exercise = defferred.await()

        viewModelSchedules.addAll(schedule)
        // unselectedItems receives deepCopy() results, while viewModelSchedules keeps the loaded
        // objects themselves.
        unselectedItems.addAll(schedule.map { it.deepCopy() })
        // The Ref gets a deepCopy() of the exercise schedule and the fragment keeps the loaded
        // object.
        exerciseSchedule.element = exercise.deepCopy()
        fragment.exerciseScheduleModel = exercise
        // Both model types carry over the unlock state: isAppUnlocked, appUnlockedAt, appLockedAt
        // and appUnlockTime. For example, two websites and one app put two PredefineWebsiteModel
        // entries into fragment.unselectedItems and one AppDetails into fragment.selectedItems,
        // while the selectedItems parameter gets all three.
        for (site in sites) {
            if (site.isWebsite) {
                fragment.unselectedItems.add(
                    PredefineWebsiteModel(
                        site.id,
                        false,
                        false,
                        site.isAppUnlocked,
                        site.appUnlockedAt,
                        site.appLockedAt,
                        site.appUnlockTime
                    )
                )
            } else {
                fragment.selectedItems.add(
                    AppDetails(
                        site.appName,
                        site.id,
                        null,
                        false,
                        site.isAppUnlocked,
                        site.appUnlockedAt,
                        site.appLockedAt,
                        site.appUnlockTime
                    )
                )
            }
        }
    }
    // GroupSetupAction runs on the main dispatcher, only after all loading above has completed.
    withContext(Dispatchers.Main) {
        GroupSetupAction(
            by,
            groupPauseTimePicker,
            groupUnlockTimePicker,
            dailyOpenPicker,
            streakGoalPicker,
            groupPauseMsgPicker,
            dailyLimitPicker,
            groupBlockTimePicker,
            groupBlockMessagePicker,
            groupPauseMsgIntervalPicker,
            onBlockMessagePicker,
            gestureTypeDropdownAdapter,
            gestureTypeAdapter,
            appListAdapter,
            groupSchedulePicker,
            group,
            currentOpenGroup,
            fragment,
            viewModelSchedules,
            selectedItems,
            unselectedItems,
            isFinished,
            exerciseSchedule,
            isCurrentGroupOpen
        )
    }
}
