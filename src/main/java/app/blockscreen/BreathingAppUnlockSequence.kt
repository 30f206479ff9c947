/*
 * Performs the same unlock-and-relock sequence for the breathing screen. It marks the sub-group
 * unlocked with a start time and length, copies that onto the group in "Per app group" mode,
 * records the daily open for both the package and the group, relaunches the target app and
 * finishes the activity. A new IO coroutine counts the unlock window down once a second, posts a
 * single countdown notification near the end, then writes the locked state and calls
 * BreathingBroadcastCoroutine on Main. The running job is kept in cachedItems under the app name
 * until it removes itself. Some steps read the view model through getViewModel(this) and others
 * through viewModel.
 */
package app.blockscreen

import app.util.DialogHelper
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.settings.AppHelper
import com.quadatra.service.AppObserverService
import com.quadatra.ui.activity.overlay.BreathingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.accessibility.invoke
import kotlin.coroutines.Continuation

internal suspend fun BreathingActivity.breathingAppUnlockSequence() {
    subGroup?.let { subGroup ->
        val mSubAppUnLockedAt = System.currentTimeMillis()
        // An unlockTime of -1 means customUnlockTime applies. Any other value, for example 600000,
        // becomes appUnlockTime as is, in the milliseconds that the timer subtracts from.
        val mSubUnLockTimeInMillis =
            if (group!!.unlockTime.toInt() == -1) group!!.customUnlockTime else group!!.unlockTime
        subGroup.isAppUnlocked = true
        subGroup.appUnlockedAt = mSubAppUnLockedAt
        subGroup.appUnlockTime = mSubUnLockTimeInMillis
        // The sub-group write is awaited so it has completed before the group record and the
        // relaunch depend on it.
        viewModel.updateSubGroupAsync(subGroup).await()

        // In this mode the group takes the sub-group's start time and length, so both expire at
        // the same moment.
        if (getViewModel(this).groupMode.current() == "Per app group") {
            viewModel.updateGroupState(
                groupId = group!!.id,
                unlocked = true,
                unlockedAt = mSubAppUnLockedAt,
                unlockTime = mSubUnLockTimeInMillis
            ).await()
        }
    }

    AppObserverService.wasStarted = false

    withContext(Dispatchers.Main) {
        getViewModel(this@breathingAppUnlockSequence).recordDailyOpen(
            appPackageName,
            dailyOpenCal,
            false
        )
        viewModel.recordDailyOpen(
            group!!.id,
            dailyOpenCal,
            false
        )
        // The relaunch is skipped for websites and for a sub-group whose id equals the packageName
        // that AppHelper.findAppDetails reports for appPackageName. A null lookup lets the launch
        // go ahead.
        if (subGroup != null && !subGroup!!.isWebsite && (subGroup?.id != AppHelper.findAppDetails(
                this@breathingAppUnlockSequence,
                appPackageName
            )?.packageName)
        ) {
            val launchIntent = packageManager.getLaunchIntentForPackage(appPackageName)
            if (launchIntent != null) {
                // NEW_TASK keeps the launched app out of this activity's task, which
                // finishAffinity ends below.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(launchIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(
                    this@breathingAppUnlockSequence,
                    "App not found",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Without subGroup there is nothing to relock, and the screen just closes.
        val subGroupModel = subGroup ?: run {
            finishAffinity()
            return@withContext
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val isNotificationShow = Ref.BooleanRef()
        // This scope is independent of the activity, so the countdown survives finishAffinity.
        val job = CoroutineScope(Dispatchers.IO).launch {
            var lockedAtTime = 0L
            // Check once a second until the unlock window has run out, then lock the app again.
            while (true) {
                // Remaining = appUnlockTime - (now - appUnlockedAt). For example, 600000 - 590000
                // leaves 10000 ms.
                val subApYToBeLockedAfter: Long =
                    subGroupModel.appUnlockTime - (System.currentTimeMillis() - subGroupModel.appUnlockedAt)

                Log.e(
                    "APP_LOCKED_CHECK",
                    "${subGroupModel.appName} is Unlocked for => $subApYToBeLockedAfter Time"
                )

                val unlockDuration = getViewModel(this@breathingAppUnlockSequence).unlockDuration.current()
                // The boxed flag lets the notification fire only once per timer. It needs a
                // positive unlockDuration, remaining time at or under it, and
                // AppObserverService.lastPackage equal to the sub-group id. For example, 30000
                // against 25000 ms left triggers it.
                if (
                    unlockDuration > 0 &&
                    viewModel.unlockDuration.current() >= subApYToBeLockedAfter &&
                    !isNotificationShow.element &&
                    AppObserverService.lastPackage == subGroup?.id
                ) {
                    isNotificationShow.element = true
                    notificationManager.cancel(1034)
                    DialogHelper.showLockCountdownNotification(
                        this@breathingAppUnlockSequence,
                        subGroup?.appName.toString(),
                        viewModel.unlockDuration.current()
                    )
                }

                // Under a second is treated as expired, because waiting a further second would
                // overshoot. For example, 400 ms left relocks on this pass.
                if (subApYToBeLockedAfter < 1000L) {
                    lockedAtTime = System.currentTimeMillis()
                    subGroupModel.isAppUnlocked = false
                    subGroupModel.appLockedAt = lockedAtTime
                    viewModel.updateSubGroupAsync(subGroupModel).await()
                    break
                }
                delay(1000L)
            }

            // The group is relocked with the timestamp just written to the sub-group, which the
            // break guarantees is set.
            if (getViewModel(this@breathingAppUnlockSequence).groupMode.current() == "Per app group") {
                viewModel.updateGroupState(
                    groupId = group!!.id,
                    unlocked = false,
                    lockedAt = lockedAtTime
                ).await()
            }

            // BreathingBroadcastCoroutine runs on Main with the shared NotificationManager once
            // the lock is stored.
            withContext(Dispatchers.Main) {
                BreathingBroadcastCoroutine(notificationManager, this@breathingAppUnlockSequence, null)()
            }

            val appName = subGroupModel.appName
            val coroutineMap = cachedItems
            // Cancels and removes the job filed under this app name in cachedItems.
            coroutineMap[appName]?.cancel()
            coroutineMap.remove(appName)
            Log.d("APP_LOCKED_CHECK_STOP", "$appName timer stopped")
        }
        // Filed by app name before the activity closes, so cachedItems holds the job while it
        // runs.
        cachedItems[subGroupModel.appName] = job
        finishAffinity()
    }
}

/** The coroutine body that BreathingClickListener launches (as the compiled lambda it was). */
class BreathingUnlockCoroutine(private val activity: BreathingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands off directly to breathingAppUnlockSequence, so every step runs within the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.breathingAppUnlockSequence()
}
