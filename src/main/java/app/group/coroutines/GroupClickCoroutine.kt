package app.group.coroutines

import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import app.data.presets.AlternativeActiveState
import app.data.presets.AlternativeType
import app.data.presets.ListConstants
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.model.SpinnerTimeModel
import com.quadatra.ui.fragment.home.GroupFragment
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Save ("Explore now" in the first run's setup) of the group settings sheet: its cancelButton, which
 * the dismiss listener also clicks when the sheet closes unsaved. Builds the group from the sheet
 * (group is the one being edited, null for a new group) and stores it with its apps and sites,
 * schedules and exercise schedule, then closes the sheet (marking cancelled, so the dismiss listener
 * does not click again) and reloads the list. An edit that weakens the block against the original
 * copy and schedules the sheet was opened with resets the group's streak (GroupManager.checkGroupChanges).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun GroupClickCoroutine(
    fragment: GroupFragment,
    group: GroupDBModel?,
    originalGroup: GroupDBModel?,
    originalSubGroups: ArrayList<*>,
    originalSchedules: ArrayList<*>,
    exerciseSchedule: Ref.ObjectRef<*>,
    button: Int,
    cancelled: Ref.BooleanRef,
) {
    val saved = withContext(Dispatchers.Main) { groupFromSheet(fragment, group) } ?: return
    val subGroups = ArrayList<SubGroupDBModel>()
    fragment.selectedItems.forEach {
        subGroups.add(SubGroupDBModel(it.packageName ?: "", it.appName ?: "", it.isAppUnlocked, it.appUnlockedAt, it.appLockedAt, it.appUnlockTime, false))
    }
    fragment.unselectedItems.forEach {
        subGroups.add(SubGroupDBModel(it.siteUrl, it.siteUrl, it.isAppUnlocked, it.appUnlockedAt, it.appLockedAt, it.appUnlockTime, true))
    }
    val links = ArrayList(subGroups.map { Group_SubGroup_DBModel(it.id, saved.id) })
    val schedules = ArrayList(fragment.groupScheduleAdapter.items.map { (it as GroupScheduleDBModel).apply { groupId = saved.id } })
    val exercise = fragment.exerciseScheduleModel.apply { groupId = saved.id }
    val viewModel = fragment.viewModel
    if (group != null) {
        viewModel.checkGroupChanges(originalGroup ?: group, saved, originalSchedules, schedules)
        // The old rows of the group go first, as in the delete flow; the group row itself is rewritten.
        viewModel.loadGroup(group.id).await()
        viewModel.getGroupById(group.id).await()
        viewModel.deleteGroupSchedules(group.id).await()
    }
    viewModel.saveGroup(saved).await()
    viewModel.saveAppModels(subGroups).await()
    viewModel.saveReferenceData(links).await()
    viewModel.saveSchedules(schedules).await()
    viewModel.saveExerciseSchedule(exercise).await()
    withContext(Dispatchers.Main) {
        dismissGroupSettings(fragment, cancelled)
        fragment.observeLifecycle()
    }
}

/** The group as the sheet shows it, or null (with a toast) when it has no name or no app or site. */
private fun groupFromSheet(fragment: GroupFragment, group: GroupDBModel?): GroupDBModel? {
    val b = fragment.binding ?: return null
    val name = b.groupNameText.text.toString().trim()
    if (name.isEmpty()) {
        Toast.makeText(fragment.requireContext(), "Please enter a group name.", Toast.LENGTH_SHORT).show()
        return null
    }
    if (fragment.selectedItems.isEmpty() && fragment.unselectedItems.isEmpty()) {
        Toast.makeText(fragment.requireContext(), "Please select at least one app/site.", Toast.LENGTH_SHORT).show()
        return null
    }
    return GroupDBModel(
        id = group?.id ?: UUID.randomUUID().toString(),
        groupName = name,
        alwaysActive = b.alwaysActiveSwitch.isChecked,
        pauseTime = time(b.pauseTimeSpinner),
        customPauseTime = number(b.customPauseTimeText) * 1000,
        unlockTime = time(b.unlockTimeSpinner),
        customUnlockTime = number(b.customUnlockTimeText) * 60 * 1000,
        dailyOpens = time(b.dailyOpensSpinner).toInt(),
        customDailyOpens = number(b.customDailyOpensText).toInt(),
        addExtraPauseTime = b.extraPauseSwitch.isChecked,
        addStrictBlock = b.strictBlockSwitch.isChecked,
        justBlockTheApp = b.justBlockSwitch.isChecked,
        dailyScreenTimeBlockTime = time(b.dailyScreenTimeSpinner),
        customDailyScreenTimeBlockTime = number(b.customScreenTimeText) * 60 * 1000,
        quickUnlockTime = time(b.quickUnlockSpinner),
        coolDownTime = time(b.coolDownSpinner),
        gracePeriodTime = time(b.gracePeriodSpinner),
        pauseMessagePosition = b.pauseMessageSpinner.selectedItemPosition,
        customMessage = b.customMessageText.text.toString(),
        isGroupEnable = b.groupEnableSwitch.isChecked,
        totalAppsInGroup = fragment.selectedItems.size,
        totalSitesInGroup = fragment.unselectedItems.size,
        pauseAlternativeType = AlternativeType.values()[b.pauseAlternativeTypeSpinner.selectedItemPosition.coerceAtLeast(0)].value,
        pauseAlternativeActive = AlternativeActiveState.values()[b.pauseAlternativeActiveSpinner.selectedItemPosition.coerceAtLeast(0)].value,
        breathingExerciseTime = time(b.breathingTimeSpinner),
        replacementAppPackage = ListConstants.replacementApps[b.replacementAppSpinner.selectedItemPosition.coerceAtLeast(0)].packageName,
        customReplacementAppPackage = fragment.pendingTitle,
        streakGoal = time(b.streakGoalSpinner).toInt(),
    )
}

private fun time(spinner: Spinner): Long = (spinner.selectedItem as? SpinnerTimeModel)?.timeValue ?: 0L

private fun number(text: TextView): Long = text.text.toString().trim().toLongOrNull() ?: 0L
