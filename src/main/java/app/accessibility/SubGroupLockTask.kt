/*
 * Ends a sub-group's unlock: it marks the sub-group locked at the current time and saves it. Under
 * the "Per app group" strategy it also records that lock time on the parent group's lock state.
 * Only after these database updates does it hand the node to nodeInfoCheck on the main thread.
 */
package app.accessibility

import android.view.accessibility.AccessibilityNodeInfo
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.MyAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subGroupLockTask(
    subGroup: SubGroupDBModel,
    service: MyAccessibilityService,
    nodeInfo: AccessibilityNodeInfo
) {
    val lockTime = System.currentTimeMillis()
    subGroup.isAppUnlocked = false
    subGroup.appLockedAt = lockTime

    MyAccessibilityService.getUsageRepository(service).updateSubGroup(subGroup)
    val lastEventPackage = MyAccessibilityService.lastEventPackage

    val mPrefs = service.getPrefs()
    if(mPrefs.getLockStrategy() == "Per app group"){

        val groupId = service.usageRepoLazy.value.getGroupId(subGroup.id)

        // A null group id skips the group-level update.
        if (groupId != null) {
            val lockState = service.usageRepoLazy.value.getGroupId(subGroup.id)
            val appPackage = lockState!!

            MyAccessibilityService.getUsageRepository(service).updateGroupLockState(appPackage,false,null,lockTime,null)

        }

    }



    withContext(Dispatchers.Main) {
        nodeInfoCheck(nodeInfo,service)
    }
}
