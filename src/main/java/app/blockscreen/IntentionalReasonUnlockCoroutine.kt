/*
 * Grants a timed unlock after the intentional-reason screen and then schedules the relock. The
 * unlocked state is saved to the sub-group, and in "Per app group" mode also to the group, before
 * any UI work. The main-thread block then records daily opens, relaunches the target app when
 * needed and starts a polling timer. When the time runs out, the timer saves the lock, runs
 * IntentionalReasonBroadcastCoroutine and removes its own entry from cachedItems, where it was
 * stored under the app name.
 */
package app.blockscreen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.util.DialogHelper
import app.settings.AppHelper
import com.quadatra.service.AppObserverService
import com.quadatra.ui.activity.overlay.IntentionalReasonActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.accessibility.invoke
import kotlin.coroutines.Continuation

suspend fun intentionalReasonUnlockCoroutine(activity: IntentionalReasonActivity) {
    val cachedSubGroup = activity.subGroup
    if (cachedSubGroup != null) {
        val unlockTime = System.currentTimeMillis()
        // An unlockTime of -1 selects customUnlockTime instead. The timer subtracts elapsed
        // System.currentTimeMillis() from this value, so it is in milliseconds.
        val timerCount =
            if (activity.group!!.unlockTime.toInt() == -1) activity.group!!.customUnlockTime else activity.group!!.unlockTime
        cachedSubGroup.isAppUnlocked = true
        cachedSubGroup.appUnlockedAt = unlockTime
        cachedSubGroup.appUnlockTime = timerCount
        // The save is awaited so the unlock is stored before the app is relaunched and the timer
        // starts reading it.
        activity.viewModel.saveSubGroupAsync(cachedSubGroup).await()
        if (activity.viewModel.lockMode.current() == "Per app group") {
            val cachedGroup = activity.group!!
            activity.viewModel.saveGroupAsync(
                cachedGroup.id, true, unlockTime, null, timerCount
            ).await()
        }
    }

    AppObserverService.wasStarted = false
    withContext(Dispatchers.Main) {
        activity.viewModel.recordDailyOpen(activity.targetPackage, activity.dailyOpenCal, false)
        activity.viewModel.recordDailyOpen(
            activity.group!!.id, activity.dailyOpenCal, false
        )

        // Websites are not relaunched. An app is relaunched only when the sub-group id differs
        // from the package that AppHelper resolves for targetPackage.
        if (activity.subGroup != null && !activity.subGroup!!.isWebsite) {
            val globalPackage =
                AppHelper.findAppDetails(activity, activity.targetPackage)?.packageName
            val localPackage = activity.subGroup?.id
            if (localPackage != globalPackage) {
                val launchIntent =
                    activity.packageManager.getLaunchIntentForPackage(activity.targetPackage)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.startActivity(launchIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "App not found",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        // Re-lock the app once its unlock time has run out
        val cachedSubGroup = activity.subGroup ?: run {
            activity.finishAffinity()
            return@withContext
        }
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var hasShownCountdown = false
        // The timer runs in its own IO scope rather than the activity's, so polling continues
        // after finishAffinity() closes the screen.
        val timerJob = CoroutineScope(Dispatchers.IO).launch {

            var lockTime = 0L
            while (true) {
                // Example: appUnlockTime 300000 with appUnlockedAt T gives 60000 at T+240000 and
                // 500 at T+299500, which ends the loop.
                val remainingTime =
                    cachedSubGroup.appUnlockTime - ((System.currentTimeMillis() - cachedSubGroup.appUnlockedAt))
                Log.e("APP_LOCKED_CHECK", "${cachedSubGroup.appName} is Unlocked for => $remainingTime Time")

                val countdownWindow = activity.viewModel.unlockWindow.current()
                // A window of zero or less turns the countdown off. Otherwise the countdown is
                // shown once, when the remaining time first fits the window while
                // AppObserverService.lastPackage matches the sub-group id.
                if (countdownWindow > 0 && countdownWindow >= remainingTime) {
                    if (!hasShownCountdown && AppObserverService.lastPackage == activity.subGroup?.id) {
                        hasShownCountdown = true
                        notificationManager.cancel(1034)
                        DialogHelper.showLockCountdownNotification(
                            activity,
                            activity.subGroup?.appName.toString(),
                            activity.viewModel.unlockWindow.current()
                        )
                    }
                }

                // Because the loop polls once a second, this threshold relocks at most about a
                // second early rather than up to a second late.
                if (remainingTime < 1000) {
                    lockTime = System.currentTimeMillis()
                    cachedSubGroup.isAppUnlocked = false
                    cachedSubGroup.appLockedAt = lockTime
                    activity.viewModel.saveSubGroupAsync(cachedSubGroup).await()
                    break
                }
                delay(1000)
            }
            if (activity.viewModel.lockMode.current() == "Per app group") {
                val cachedGroup = activity.group!!
                activity.viewModel.saveGroupAsync(
                    cachedGroup.id, false, null, lockTime, null
                ).await()
            }
            withContext(Dispatchers.Main) {
                IntentionalReasonBroadcastCoroutine(notificationManager, activity, null)()
            }
            val name = cachedSubGroup.appName
            // Removes the job stored under this app name, which is normally this timer, so the map
            // keeps no finished entry.
            activity.cachedItems[name]?.cancel()
            activity.cachedItems.remove(name)
            Log.d(
                "APP_LOCKED_CHECK_STOP", "$name timer stopped"
            )
        }

        // An entry stored here replaces any earlier one under the same app name.
        activity.cachedItems[cachedSubGroup.appName] = timerJob
        activity.finishAffinity()
    }
}

/** The coroutine body that IntentionalReasonClickListener launches (as the compiled lambda it was). */
class IntentionalReasonUnlockCoroutine(private val activity: IntentionalReasonActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to intentionalReasonUnlockCoroutine with the activity given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = intentionalReasonUnlockCoroutine(activity)
}
