/*
 * Relocks a sub group when invoked. It clears the unlocked flag, stamps the lock time and saves
 * the sub group. In "Per app group" mode it also records the same lock on the group that the usage
 * repository maps the sub group to.
 */
package app.accessibility

import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.MyAccessibilityService

open class AppUnlockTimerCoroutine(private val subGroup: SubGroupDBModel, private val accessService: MyAccessibilityService) {
    suspend operator fun invoke(){
        // A single timestamp is taken, so the sub group and its group store the same lock time.
        val currentTimeMillis: Long = System.currentTimeMillis()
        subGroup.isAppUnlocked = false
        subGroup.appLockedAt = currentTimeMillis

        MyAccessibilityService.getRepository(accessService).updateSubGroup(subGroup)
        // If the usage repository has no group id for this sub group, only the sub group is
        // relocked.
        if (accessService.getPrefs().getGroupMode() == "Per app group") {
            if (accessService.usageRepoLazy.value.getGroupId( subGroup.id) != null) {
                val repository = MyAccessibilityService.getRepository(accessService)
                val str:String = accessService.usageRepoLazy.value.getGroupId(subGroup.id)!!
                repository.updateGroupLockState(str, false, null, currentTimeMillis, null)
            }
        }
    }
}
