/*
 * Unlocks a blocked app or site from the overlay. It marks the sub-group unlocked for a chosen
 * duration and saves it, records the open, brings the app or URL forward, and starts a timer that
 * locks it again. The saves are awaited first, and the UI work then runs on the main thread. The
 * timer job is kept in host.extras under the app name and removes itself when done, while the
 * overlay views are torn down last.
 */
package app.blockscreen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import app.settings.AppHelper
import com.quadatra.service.AppObserverService
import app.util.DialogHelper
import app.accessibility.invoke
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * quickUnlock picks the quick duration and is also passed on when the daily opens are recorded.
 */
internal class UnlockAppAction(
    private val host: BlockScreenOverlay,
    private val quickUnlock: Boolean,
) {
    suspend fun unlock() {
        host.subGroup?.let { subGroup ->
            val currentTime = System.currentTimeMillis()
            // Duration rule: a quick unlock uses quickUnlockTime; otherwise unlockTime is used,
            // unless it is -1, which selects customUnlockTime. host.group must be non-null here
            // and further down.
            var unlockTimeValue = if (quickUnlock) host.group!!.quickUnlockTime else if (host.group!!.unlockTime.toInt() == -1) host.group!!.customUnlockTime else host.group!!.unlockTime
            subGroup.isAppUnlocked = true
            subGroup.appUnlockedAt = currentTime
            subGroup.appUnlockTime = unlockTimeValue

            // The save is awaited so the unlocked state is stored before the app is launched.
            host.viewModel.saveSubGroup(subGroup).await()

            if (host.viewModel.groupMode.value == "Per app group") {
                host.viewModel.saveReason(group = host.group!!.id, isUnlocked = true, unlockTime = currentTime, remainingTime = unlockTimeValue).await()
            }
        }

        AppObserverService.wasStarted = false
        withContext(Dispatchers.Main) {
            host.viewModel.recordDailyOpen(host.packageName, host.dayStart, quickUnlock)
            host.viewModel.recordDailyOpen(host.group!!.id, host.dayStart, quickUnlock)

            val subGroupModel = host.subGroup
            if (subGroupModel != null && !subGroupModel.isWebsite) {
                val appDetails = AppHelper.findAppDetails(host.context, host.packageName)
                // The app is launched only when the sub-group id differs from the package name
                // found for it; a null lookup always differs, so it launches.
                if (host.subGroup?.id != appDetails?.packageName) {
                    host.context.packageManager.getLaunchIntentForPackage(host.packageName)?.let { launchIntent ->
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        try {
                            host.context.startActivity(launchIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } ?: run {
                        Toast.makeText(host.context, "App not found", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                DialogHelper.openUrlInBrowser(host.context, host.browserPackageName, host.capturedUrl)
            }

            val subGroupInstance = host.subGroup
            val groupInstance = host.group
            val notificationManager = host.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val isNotificationContent = Ref.BooleanRef()

            // Only a non-null sub-group gets a timer, which runs on IO and is stored in
            // host.extras under the app name.
            if (subGroupInstance != null) host.extras[subGroupInstance.appName] = CoroutineScope(Dispatchers.IO).launch {
                var systemTime = 0L
                while (true) {
                    // Remaining time is the unlock duration minus the elapsed time; for example,
                    // 60000 ms unlocked 45000 ms ago leaves 15000 ms.
                    val remainingTimeMillis = subGroupInstance.appUnlockTime - (System.currentTimeMillis() - subGroupInstance.appUnlockedAt)
                    Log.e("APP_LOCKED_CHECK", "${subGroupInstance.appName} is Unlocked for => $remainingTimeMillis Time")

                    // ---- Notification start part
                    if (host.viewModel.lockDuration.value > 0 && host.viewModel.lockDuration.value >= remainingTimeMillis) {
                        // The countdown notification is shown at most once per timer, and only
                        // while this app is the current package; notification 1034 is cancelled
                        // first.
                        if (!isNotificationContent.element && AppObserverService.currentPackage == subGroupInstance.id) {
                            isNotificationContent.element = true
                            notificationManager.cancel(1034)
                            DialogHelper.showLockCountdownNotification(
                                host.context, subGroupInstance.appName.toString(), host.viewModel.lockDuration.value
                            )
                        }
                    }
                    // ---- Notification end part

                    if (remainingTimeMillis < 1000) {
                        // Less than one second left counts as expired: the sub-group is marked
                        // locked with the current time and saved before the loop exits, otherwise
                        // it polls again after one second.
                        systemTime = System.currentTimeMillis()
                        subGroupInstance.apply {
                            isAppUnlocked = false
                            appLockedAt = systemTime
                        }

                        host.viewModel.saveSubGroup(subGroupInstance).await()
                        break
                    }
                    delay(1000)
                }

                // In per-app mode the relock time is saved as the group's reason after the loop
                // ends.
                if (host.viewModel.groupMode.value == "Per app group") {
                    host.viewModel.saveReason(group = groupInstance!!.id, isUnlocked = false, relockTime = systemTime).await()
                }

                withContext(Dispatchers.Main) {
                    // ServiceBroadcastCoroutine runs on the main thread only after the relocked
                    // state has been saved.
                    ServiceBroadcastCoroutine(notificationManager, host, null)()
                }
                // The job drops its own entry from host.extras, so a later unlock for the same app
                // name can store a new one.
                host.extras[subGroupInstance.appName]?.cancel()
                host.extras.remove(subGroupInstance.appName)
                Log.d("APP_LOCKED_CHECK_STOP", "${subGroupInstance.appName} timer stopped")
            }

            // Overlay teardown runs right after the timer starts, not when it ends. Removal errors
            // are only printed, and the list is cleared only if every removal succeeds.
            host.isShowing = false
            try {
                host.overlayViews.forEach { view: View ->
                    host.windowManager?.removeViewImmediate(view)
                }
                host.overlayViews.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
