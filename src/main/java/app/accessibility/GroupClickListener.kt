package app.accessibility

import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.AppObserverService
import app.data.ContextRepository
import l1.AppDatabaseHolder
import org.koin.core.context.GlobalContext
import app.groups.data.GroupLocalDataSource
import s1.SettingsHolder

/**
 * The usage-stats watcher's relock of an expired unlock, as groupLockUpdate does for the accessibility
 * path: the subgroup, and in "Per app group" mode its group, are locked again with one timestamp.
 * The next poll of the watcher checks the app again.
 */
@Suppress("FunctionName")
suspend fun GroupClickListener(subGroup: SubGroupDBModel, service: AppObserverService) {
    val lockTime = System.currentTimeMillis()
    subGroup.isAppUnlocked = false
    subGroup.appLockedAt = lockTime
    val repository = GlobalContext.get().get<ContextRepository>() as GroupLocalDataSource
    repository.updateSubGroup(subGroup)
    if ((GlobalContext.get().get<AppDatabaseHolder>() as SettingsHolder).getLockMode() == "Per app group") {
        repository.getGroupId(subGroup.id)?.let { repository.updateGroupLockState(it, false, null, lockTime, null) }
    }
}
