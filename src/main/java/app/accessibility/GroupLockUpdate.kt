/*
 * Relocks an app group by clearing its unlocked flag, stamping the lock time and saving it. In
 * "Per app group" mode it also relocks the linked group with the same timestamp, then runs the
 * package lock check on the main thread.
 */
package app.accessibility

import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.MyAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun groupLockUpdate(group: SubGroupDBModel, service: MyAccessibilityService, packageName: String) {
    val lastEventPackage = System.currentTimeMillis()
    group.isAppUnlocked = false
    group.appLockedAt = lastEventPackage
    MyAccessibilityService.getUsageRepository(service).updateSubGroup(group)

    if (service.prefs.getLockMode() == "Per app group") {
        val checkIfGroupIsLinkedToUser = service.usageRepoLazy.value.getGroupId(group.id)
        // Groups without a linked id skip the group-state update.
        if (checkIfGroupIsLinkedToUser != null) {
            MyAccessibilityService.getUsageRepository(service).updateGroupLockState(
                service.usageRepoLazy.value.getGroupId(group.id)!!, false, null, lastEventPackage, null
            )
        }
    }

    withContext(Dispatchers.Main) { packageLockCheck(service, packageName) }
}
