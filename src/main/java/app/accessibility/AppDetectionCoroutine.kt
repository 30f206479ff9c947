/*
 * Takes the package from the most recent usage event of type 1 in the last ten minutes and decides
 * whether to restrict it. Static flags on AppObserverService (serviceRunning, unlockCounter,
 * wasStarted) and the tinyDB pause keys can end the run before any database lookup. An unlocked
 * app is checked against its unlock window. For a locked app, its groups are scanned for the first
 * enabled one that is in schedule and past its grace period, and that group is handed to
 * GroupHomeAction on the main thread.
 */
package app.accessibility

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.provider.Settings
import android.util.Log
import app.settings.AppHelper
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.AppObserverService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import app.util.DialogHelper.Companion.getTotalScreenTime
import app.util.DialogHelper.Companion.isInGroupSchedule
import kotlin.coroutines.Continuation

/**
 * Handles the screen time restriction logic for a detected package.
 */
suspend fun appDetectionCoroutine(context: Context, accessibilityService: AppObserverService) {


    val mGroupList = ArrayList<GroupDBModel>()
    // Packages are appended in the order the event iterator yields them, so every later step
    // treats last() as the detected app.
    var packageList: ArrayList<String> = ArrayList()

    val systemService =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

    val cal = Calendar.getInstance(Locale.getDefault())

// returns current date
    val currentDate = cal.timeInMillis

// returns the time 10 minutes before the current date
    cal.add(Calendar.MINUTE, -10)
    // The query window is the ten minutes ending now, for example 12:20 to 12:30 when the call
    // runs at 12:30.
    val time = cal.timeInMillis

// returns events for the specified time
    try {
        // Any failure while querying or reading events ends the run with no flags or database
        // touched.
        val mUsageEvents = systemService.queryEvents(time, currentDate)
        while (mUsageEvents.hasNextEvent()) {
            val e = UsageEvents.Event()
            mUsageEvents.getNextEvent(e)
            if (e.eventType == 1) {
                packageList.add(e.packageName)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }


    // Once a navigation has set serviceRunning, later runs are skipped. Starting from a counter of
    // 0, three runs raise it to 3, the fourth resets it and clears the flag, and only the fifth
    // run proceeds.
    if (AppObserverService.serviceRunning) {
        if (AppObserverService.unlockCounter >= 3) {
            AppObserverService.unlockCounter = 0
            AppObserverService.serviceRunning = false
        } else {
            AppObserverService.unlockCounter++
        }
        return
    } else if (packageList.isEmpty()) {
        return
    }
    Log.e("DetectedApp", "detected app :- ${packageList.last()}")

    val isDisablePaused = accessibilityService.tinyDB.getBoolean("DISABLE_PAUSED")
    if (isDisablePaused) {
        val disablePausedTime = accessibilityService.tinyDB.getLong("DISABLE_PAUSED_START_TIME")
        // For example, a pause started at 1,000,000 with a block time of 600,000, checked at
        // 1,300,000, leaves 300,000, so the run stops. Once the result is zero or below, the flag
        // is cleared and the same run carries on.
        val disableBlockTimeLeft =
            disablePausedTime + accessibilityService.tinyDB.getLong("DISABLE_BLOCK_TIME") - System.currentTimeMillis()
        if (disableBlockTimeLeft > 0) {
            return
        } else {
            accessibilityService.tinyDB.putBoolean("DISABLE_PAUSED", false)
        }
    }

    val referenceTableDao = accessibilityService.referenceTableDao
    // The groups are loaded before the unlock state is known because the locked branch below needs
    // them.
    mGroupList.addAll(referenceTableDao.getGroupsByPackageId(packageList.last()))
    val appList: SubGroupDBModel? = accessibilityService.appTableDao.getAppByPackageId(packageList.last())
    Log.e("DetectedApp", "Got Data From DB")

    if (appList == null || appList.isAppUnlocked) {
        Log.e("DetectedApp", "App data is null or app is unlocked => $appList")
        if (appList != null) {
            // For example, an unlock time of 300,000 ms with 360,000 ms elapsed since unlocking
            // gives -60,000, so the unlock has expired.
            val appTimeLeft = appList.appUnlockTime - (System.currentTimeMillis() - appList.appUnlockedAt)
            Log.e("DetectedApp", "App is Unlocked for => $appTimeLeft Time")
            if (appTimeLeft < 0) {
                // The expiry handling runs in its own coroutine, and the return skips
                // setServiceQuery for this run.
                CoroutineScope(Dispatchers.IO).launch { GroupClickListener(appList, accessibilityService) }
                return
            } else {
                // The unlock notification is shown only when the app differs from the recorded
                // current package, wasStarted is already true and the preference is on. Every
                // other path just records the app and sets wasStarted.
                if (appList.id != accessibilityService.currentPackage && AppObserverService.wasStarted) {
                    if (accessibilityService.tinyDB.getBoolean("APP_UNLOCK_NOTIFICATION")) {
                        accessibilityService.currentPackage = appList.id
                        AppObserverService.showUnlockNotification(accessibilityService, appList.appName, appTimeLeft)
                    } else {
                        accessibilityService.currentPackage = appList.id
                        AppObserverService.wasStarted = true
                    }
                } else {
                    accessibilityService.currentPackage = appList.id
                    AppObserverService.wasStarted = true
                }
            }
        } else {
            // An app with no database entry clears the current package, so the next known app
            // counts as a switch.
            AppObserverService.wasStarted = true
            accessibilityService.currentPackage = ""
        }
        AppHelper.setServiceQuery(packageList.last())
    } else {
        // A locked app that belongs to no group is not restricted.
        if (mGroupList.isEmpty()) {
            Log.e("DetectedApp", "Group List is Empty")
            AppHelper.setServiceQuery(packageList.last())
            return
        } else {
            // stays null when no enabled group is in its scheduled time
            var timeLeft: Long? = null
            var pos = 0
            var exerciseSchedule: GroupExerciseScheduleDBModel? = null

            // pos and exerciseSchedule are overwritten for every enabled group, but they are only
            // used when the loop breaks with timeLeft set.
            loop@ for ((c, viewModel) in mGroupList.withIndex()) {
                if (!viewModel.isGroupEnable) {
                    Log.e("DetectedApp", "${viewModel.groupName} is not enabled, Group Settings :- $viewModel")
                    AppHelper.setServiceQuery(packageList.last())
                } else {
                    val scheduleList = accessibilityService.groupScheduleDAO.getGroupSchedules(viewModel.id)
                    exerciseSchedule = accessibilityService.groupExerciseScheduleDAO.getExerciseSchedule(viewModel.id)
                    pos = c
                    Log.e("DetectedApp", "Group Settings :- $viewModel")
                    Log.e("DetectedApp", "Group Schedule :- $scheduleList")
                    if (isInGroupSchedule(scheduleList)) {
                        if (viewModel.gracePeriodTime > 0) {
                            val groupAppList = referenceTableDao.getSubGroupsByGroupId(viewModel.id)
                            val totalScreenTime = if (groupAppList != null) getTotalScreenTime(accessibilityService, groupAppList) else 0L
                            // For example, a grace period of 600,000 with 400,000 of group screen
                            // time is still in grace, so the next group is tried.
                            val isGracePeriod = totalScreenTime < viewModel.gracePeriodTime
                            if (isGracePeriod) {
                                Log.e("DetectedApp", "Grace period is enabled, skipping further actions.")
                                continue@loop
                            }
                        }
                        // The value is the group's total screen time when a daily block time is
                        // positive or -1, and 0 otherwise.
                        timeLeft = if (viewModel.dailyScreenTimeBlockTime > 0 || viewModel.dailyScreenTimeBlockTime.toInt() == -1) {
                            getTotalScreenTime(accessibilityService, referenceTableDao.getSubGroupsByGroupId(viewModel.id))
                        } else 0L
                        break@loop
                    } else {
                        Log.e("DetectedApp", "${viewModel.groupName} Not in scheduled time, Group Settings :- $viewModel")
                        AppHelper.setServiceQuery(packageList.last())
                    }
                }
            }
            // No group qualified, so nothing is shown and serviceRunning stays false.
            if (timeLeft == null) return

            accessibilityService.notificationManager.cancel(1034)

            withContext(Dispatchers.Main) {
                // The action object is built and then invoked at once on the main dispatcher, and
                // this coroutine waits for it to finish.
                GroupHomeAction(
                    accessibilityService,
                    mGroupList,
                    pos,
                    appList,
                    exerciseSchedule,
                    timeLeft,
                    null
                )()
            }
            // The flag is set only after the action returns, which starts the skip counting at the
            // top of later runs.
            AppObserverService.serviceRunning = true
            Log.e("DetectedApp", "======== Navigation Started =========")
            Log.e("DetectedApp", "Can Display Over Other Apps =========> ${Settings.canDrawOverlays(accessibilityService)}")
            AppHelper.setServiceQuery(packageList.last())
        }
    }
}

/** The coroutine body that ServiceStartAction launches (as the compiled lambda it was). */
class AppDetectionCoroutine(private val context: Context, private val service: AppObserverService, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = appDetectionCoroutine(context, service)
}
