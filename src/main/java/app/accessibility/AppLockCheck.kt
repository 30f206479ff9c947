/*
 * Decides, for the package in the current window event, whether to leave it alone or run the home
 * action that blocks it. It returns early while the overlay is showing or the service is paused,
 * then looks up the package's sub-group. An active unlock either expires into groupLockUpdate on
 * an IO coroutine or just refreshes the service's lastEventText and isListening state, and a
 * missing sub-group resets that state. Otherwise it walks the package's groups and blocks on the
 * first enabled, in-schedule group whose grace period is used up.
 */
package app.accessibility

import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.quadatra.service.AppObserverService
import com.quadatra.service.MyAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.DialogHelper

suspend fun checkAppLock(service: MyAccessibilityService, packageName: String) {
    val listTemp = ArrayList<GroupDBModel>()
    // Nothing is checked or updated while the block overlay is showing.
    if (MyAccessibilityService.getAppRepository(service).isShowing) return

    if (service.isPaused()) {
        return
    }

    val db = QuadaTraDatabase.getInstance(service.usageRepoLazy.value.context)
    val groups = db.getGroupScheduleDao().getGroupsForPackage(packageName)

    listTemp.addAll(groups)


    val subGroup =
        MyAccessibilityService.getUsageRepository(
            service
        ).getSubGroupByPackage(packageName)

    if (subGroup != null && subGroup.isAppUnlocked) {

        // Unlock window minus time elapsed since unlocking; e.g. appUnlockTime 600000 and unlocked
        // 700000 ms ago gives -100000, so the lock is reapplied.
        val remainingDuration =
            subGroup.appUnlockTime - (System.currentTimeMillis() - subGroup.appUnlockedAt)

        if (remainingDuration < 0) {
            // App access has expired — call GroupLockUpdate
            CoroutineScope(Dispatchers.IO).launch {
                // Launched without waiting, so the relock does not hold up this check; the return
                // below skips the group loop for this event.
                groupLockUpdate(subGroup, service, packageName)
            }
            return
        }
        // lastEventText holds the id of the sub-group last handled, so the unlock notification
        // fires only when a different sub-group comes up while listening.
        if (subGroup.id != service.lastEventText) {
            if (service.isListening) {
                val mPrefs = service.getPrefs()
                val isChecked = mPrefs.preferences.getBoolean("APP_UNLOCK_NOTIFICATION")
                if (isChecked) {
                    service.lastEventText = subGroup.id

                    MyAccessibilityService.notifyUnlocked(service,subGroup.appName, remainingDuration)

                }else{
                    service.lastEventText = subGroup.id
                    service.isListening = true

                }
            } else {
                service.lastEventText = subGroup.id
                service.isListening = true
            }
        } else {
            service.lastEventText = subGroup.id
            service.isListening = true
        }

        service.lastPackage = packageName
        return
    } else if (subGroup == null) {
        service.isListening = true
        service.lastEventText = ""
        service.lastPackage = packageName
        return
    }

    // Reached only when the sub-group exists but is not unlocked.
    if(listTemp.isNotEmpty()) {
        var usedTime: Long = 0
        var exerciseSchedule: GroupExerciseScheduleDBModel?=null
        for (listIndex in listTemp.toList().indices) {
            val item = listTemp[listIndex]
            if (!item.isGroupEnable) {
                service.lastPackage = packageName
                continue
            }
            val groupSchedule =
                MyAccessibilityService.getUsageRepository(service).getGroupSchedules(item.id)

            exerciseSchedule =
                MyAccessibilityService.getUsageRepository(service)
                    .getSchedule(item.id)



            val isInSchedule = DialogHelper.isInGroupSchedule(groupSchedule)
            if (!isInSchedule) {
                service.lastPackage = packageName
                continue
            }

            // The group stays open until its tracked screen time reaches gracePeriodTime; e.g.
            // grace 300000 with 120000 used keeps the app open, while zero or negative grace means
            // no grace.
            val gracePeriod : Long = item.gracePeriodTime
            var inGracePeriod = true


            if(gracePeriod>0){
                val result = MyAccessibilityService.getUsageRepository(service).getEntry(item.id)
                val usage: Long  = if (result != null) {
                    DialogHelper.getTotalScreenTime(service, result)
                } else {
                    0L
                }
                if(usage>=gracePeriod){
                    inGracePeriod = false
                }
            }else{
                inGracePeriod = false
            }

            if(inGracePeriod){
                continue
            }


            // A limit of -1 also fetches usage; otherwise usedTime keeps the value from an earlier
            // group, or 0.
            if (item.dailyScreenTimeBlockTime > 0 || item.dailyScreenTimeBlockTime.toInt() == -1) {
                val result = MyAccessibilityService.getUsageRepository(service).getEntry(item.id)

                usedTime = MyAccessibilityService.getTotalUsageMillis(service, service, result)
            }

            // Runs on the main thread; only the first group that gets this far is acted on, since
            // the function returns right after.
            withContext(Dispatchers.Main) {
                GlobalHomeAction(
                    service,
                    listTemp,
                    listIndex,
                    subGroup,
                    exerciseSchedule,
                    usedTime,
                    null
                )()

            }



            AppObserverService.serviceRunning = true
            service.lastPackage = packageName
            return
        }

    }else{
        service.lastPackage = packageName
    }

}
