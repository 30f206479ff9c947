/*
 * Unlocks the app behind the math-problem screen for the group's configured time and arranges for
 * it to lock again. It saves the unlock on the sub-group model, and on the group as well in "Per
 * app group" mode. Then, on the main thread, it records daily opens, may relaunch the target app
 * and starts an IO job that checks the remaining time every second. When the time expires, the job
 * saves the lock, runs MathProblemBroadcastCoroutine on the main thread and removes its own
 * resultCache entry.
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
import com.quadatra.ui.activity.overlay.MathProblemActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.accessibility.invoke
import kotlin.coroutines.Continuation

suspend fun mathProblemUnlockCoroutine(activity: MathProblemActivity) {
    if (activity.subGroupModel != null) {
        val unlockTime = System.currentTimeMillis()
        val timerCount =
            if (activity.groupModel!!.unlockTime.toInt() == -1) activity.groupModel!!.customUnlockTime else activity.groupModel!!.unlockTime
        activity.subGroupModel!!.isAppUnlocked = true
        activity.subGroupModel!!.appUnlockedAt = unlockTime
        activity.subGroupModel!!.appUnlockTime = timerCount
        // Both saves are awaited, so the unlocked record exists before the relaunch and the timer
        // below depend on it.
        activity.viewModel.saveSubGroupAsync(activity.subGroupModel!!).await()
        if (activity.viewModel.lockMode.current() == "Per app group") activity.viewModel.saveGroupAsync(
            activity.groupModel!!.id, true, unlockTime, null, timerCount
        ).await()
    }

    AppObserverService.wasStarted = false
    withContext(Dispatchers.Main) {
        // UI related tasks
        activity.viewModel.recordDailyOpen(activity.targetPackage, activity.dailyOpenCal, false)
        activity.viewModel.recordDailyOpen(
            activity.groupModel!!.id, activity.dailyOpenCal, false
        )

        if (activity.subGroupModel != null && !activity.subGroupModel!!.isWebsite) {
            // Only launch the app if calling package is different from local package
            val globalPackage =
                AppHelper.findAppDetails(activity, activity.targetPackage)?.packageName
            val localPackage = activity.subGroupModel?.id
            // If AppHelper returns no details, globalPackage is null, so a non-null sub-group id
            // counts as different and triggers the launch.
            if (localPackage != globalPackage) {
                val launchIntent =
                    activity.packageManager.getLaunchIntentForPackage(activity.targetPackage)
                if (launchIntent != null) {
                    // NEW_TASK is set for the launch. A thrown exception is only printed, so the
                    // relock timer is still set up afterwards.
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
                    ).show()
                }
            }
        }

        // Locking app again
        val cachedSubGroup = activity.subGroupModel ?: run {
            // Without a sub-group model there is nothing to relock, so the screen closes and the
            // block returns early.
            activity.finishAffinity()
            return@withContext
        }
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var hasShownCountdown = false
        val timerJob = CoroutineScope(Dispatchers.IO).launch {
            var lockTime = 0L
            while (true) {
                // Example: a 600000 ms unlock started at T leaves 1000 at T+599000, which keeps
                // polling, and 0 at T+600000, which ends the loop.
                val remainingTime =
                    cachedSubGroup.appUnlockTime - ((System.currentTimeMillis() - cachedSubGroup.appUnlockedAt))
                Log.e("APP_LOCKED_CHECK", "${cachedSubGroup.appName} is Unlocked for => $remainingTime Time")

                val countdownWindow = activity.viewModel.unlockWindow.current()
                // A window of 0 or less skips the countdown. With a window of 30000, it fires once
                // when 30000 or less remains and AppObserverService.lastPackage equals the
                // sub-group id.
                if (countdownWindow > 0 && countdownWindow >= remainingTime) {
                    if (!hasShownCountdown && AppObserverService.lastPackage == activity.subGroupModel?.id) {
                        hasShownCountdown = true
                        notificationManager.cancel(1034)
                        DialogHelper.showLockCountdownNotification(
                            activity,
                            activity.subGroupModel?.appName.toString(),
                            activity.viewModel.unlockWindow.current()
                        )
                    }
                }

                // expires < 1 sec
                if (remainingTime < 1000) {
                    // The in-memory model and the stored record are both marked locked before the
                    // loop exits, and lockTime is reused for the group save.
                    lockTime = System.currentTimeMillis()
                    cachedSubGroup.isAppUnlocked = false
                    cachedSubGroup.appLockedAt = lockTime
                    activity.viewModel.saveSubGroupAsync(cachedSubGroup)
                        .await()
                    break
                }
                delay(1000)
            }
            // The group record is switched back to locked only in "Per app group" mode, stamped
            // with the same lockTime.
            if (activity.viewModel.lockMode.current() == "Per app group") {
                activity.viewModel.saveGroupAsync(
                    activity.groupModel!!.id,
                    false,
                    null,
                    lockTime,
                    null
                ).await()
            }
            withContext(Dispatchers.Main) {
                MathProblemBroadcastCoroutine(notificationManager, activity, null)()
            }
            val name = cachedSubGroup.appName
            // Clears the resultCache slot for this app name once the relock work is done.
            activity.resultCache[name]?.cancel()
            activity.resultCache.remove(name)
            Log.d(
                "APP_LOCKED_CHECK_STOP", "$name timer stopped"
            )
        }
        activity.resultCache[cachedSubGroup.appName] =
            timerJob // stores the timer job by app name
        activity.finishAffinity() // closes this activity and those below it in the task
    }
}

/** The coroutine body that MathProblemClickListener launches (as the compiled lambda it was). */
class MathProblemUnlockCoroutine(private val activity: MathProblemActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs mathProblemUnlockCoroutine with the activity passed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = mathProblemUnlockCoroutine(activity)
}
