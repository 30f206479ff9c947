/*
 * Runs an accessibility service that hands each accessibility event to a coroutine on the IO
 * dispatcher, where top-level handlers decide whether to lock, unlock or show a block screen. Its
 * collaborators come from synchronized lazies, and the thin forwarding methods let those handlers
 * call back into this instance. onServiceConnected registers a local broadcast receiver for
 * APP_LOCK_BROADCAST and onDestroy unregisters it, so the receiver is active only while the
 * service is connected. The service also posts the unlock notification, checks a time-limited
 * pause held in preferences, and sums today's usage for a list of apps. Companion fields are
 * shared across the process, not kept per instance.
 */
package com.quadatra.service

import A.m_2
import app.accessibility.handleAccessibilityEvent
import app.accessibility.AccessibilityWindowReceiver
import app.accessibility.checkAppLock
import app.accessibility.DependencyResolver
import app.accessibility.ReelsDetectCoroutine
import app.accessibility.AppUnlockTimerCoroutine
import app.accessibility.GroupUnlockAction
import app.accessibility.LabelPair
import app.accessibility.browserUrlCheck
import app.accessibility.invoke
import app.accessibility.windowEventHandler
import app.blockscreen.OverlayController
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import android.accessibilityservice.AccessibilityService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.ui.activity.main.MainActivity
import app.blockscreen.BlockScreenOverlay
import l1.AppDatabaseHolder
import app.groups.data.GroupLocalDataSource
import org.koin.core.component.KoinComponent
import R2.UsageCalculator
import s1.SettingsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyAccessibilityService : AccessibilityService(), KoinComponent {

    var isListening = false
    private var isBlocking = false
    var lastPackage = ""
    var redirectUrl = ""
    var unlockNotificationShown = false

    /**
     * Suffix only; notifyUnlocked prefixes it with "com.quadatra." to form the channel id.
     */
    private val channelId = "newChannel"

    /**
     * SYNCHRONIZED lazies matter here because events are handled by coroutines on the IO pool,
     * which may hit these values at the same time. For ContextRepository Koin hands out the groups'
     * local data source, which holds the queries and lock writes of the blocking code.
     */
    @JvmField val usageRepoLazy: Lazy<GroupLocalDataSource> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 0))
    private val prefsLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 1))
    @JvmField val appRepoLazy: Lazy<BlockScreenOverlay> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 2))
    private val dataLazy: Lazy<OverlayController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 3))
    /**
     * db exposes the Lazy itself, while overlayController returns its value and so builds it on
     * first access.
     */
    val db get() = dataLazy
    val overlayController get() = dataLazy.value
    val blockScreenOverlay get() = appRepoLazy.value
    val lockRepository get() = usageRepoLazy.value
    /**
     * databaseHolder and prefs read the same lazy: prefs casts it to SettingsHolder, and isPaused
     * casts that result again to AppDatabaseHolder.
     */
    val databaseHolder get() = prefsLazy.value
    var lastEventText = ""
    /**
     * Built with this instance; registered in onServiceConnected and unregistered in onDestroy.
     */
    private val broadcastReceiver = AccessibilityWindowReceiver(this)

    /**
     * Returns true while DISABLE_PAUSED is set and DISABLE_PAUSED_START_TIME plus
     * DISABLE_BLOCK_TIME is still in the future. Example: start 1000, block 60000, now 30000 gives
     * 31000 > 0, so paused. At now 70000 the result is -9000, so the flag is cleared, false is
     * returned, and later calls skip the arithmetic.
     */
    fun isPaused(): Boolean {
        var paused = false
        if ((this.prefs as AppDatabaseHolder).store.getBoolean("DISABLE_PAUSED")) {
            if (((this.prefs as AppDatabaseHolder).store.getLong("DISABLE_PAUSED_START_TIME") + (this.prefs as AppDatabaseHolder).store.getLong(
                    "DISABLE_BLOCK_TIME"
                )) - System.currentTimeMillis() > 0) {
                paused = true
            } else {
                (this.prefs as AppDatabaseHolder).store.putBoolean("DISABLE_PAUSED", false)
            }

        }
        return paused
    }

    val prefs: SettingsHolder
        @JvmName("prefsHolder") get() = prefsLazy.value as SettingsHolder
    fun getPrefs() = prefs

    suspend fun handleDeviceAdminEvent(event: AccessibilityEvent) = windowEventHandler(this, event)
    /**
     * Goes to the companion's private handleUnlocking, which runs checkAppLock on the IO
     * dispatcher.
     */
    suspend fun runUnlockCoroutine(packageName: String) = handleUnlocking(this, packageName)
    suspend fun processNodeTree(node: AccessibilityNodeInfo) = browserUrlCheck(node, this)
    suspend fun relockSubGroup(subGroup: SubGroupDBModel) = AppUnlockTimerCoroutine(subGroup, this)()
    fun notifyUnlocked(packageName: String?, unlockTime: Long) = notifyUnlocked(this, packageName, unlockTime)
    /**
     * A null list is treated as empty, so the total is 0.
     */
    fun calculateUsedTime(context: MyAccessibilityService, apps: List<SubGroupDBModel>?) = getTotalUsageMillis(this, context, apps ?: emptyList())
    /**
     * The extra trailing argument to GroupUnlockAction is always null from this call.
     */
    suspend fun showBlockScreen(groups: List<GroupDBModel>, index: Int, subGroup: SubGroupDBModel, schedule: GroupExerciseScheduleDBModel?, usedTime: Long, url: String, browser: LabelPair) =
        GroupUnlockAction(this, groups, index, subGroup, schedule, usedTime, url, browser, null)()

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val root = event.source
        // The event is copied because the platform may recycle the original once this callback
        // returns, while the coroutine runs later.
        val eventCopy = AccessibilityEvent.obtain(event)
        // Each event gets its own scope and coroutine, so handlers for consecutive events can
        // overlap and finish in any order.
        CoroutineScope(Dispatchers.IO).launch { handleAccessibilityEvent(eventCopy, root) }
    }


    override fun onInterrupt() {
    }

    override fun onDestroy() {
        LocalBroadcastManager
            .getInstance(this)
            .unregisterReceiver(this.broadcastReceiver)
        super.onDestroy()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        // LocalBroadcastManager delivers only intents sent through it inside this process.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(this.broadcastReceiver, IntentFilter().apply {
                addAction("appLockBroadcast")
            })
        // After a reconnect with wasConnected set and globalActionDone clear, one BACK action is
        // performed; clearing wasConnected makes later reconnects skip it until other code sets
        // the flag again.
        if (wasConnected && !globalActionDone) {
            wasConnected = false
            globalActionDone = false
            performGlobalAction(GLOBAL_ACTION_BACK)
        }
    }

    companion object {
        const val APP_LOCK_BROADCAST = "appLockBroadcast"
        var wasConnected = false
        var globalActionDone = false
        var lastEventPackage: String = ""
        fun setLastPackage(packageName: String) {
            lastEventPackage = packageName
        }
        /**
         * Records key as the last event package, the same as setLastPackage.
         */
        fun finishDetection(key: String) = setLastPackage(key)

        /**
         * Suspends the caller until ReelsDetectCoroutine finishes on the IO dispatcher.
         */
        suspend fun handleNodeSuspend(node: AccessibilityNodeInfo, service: MyAccessibilityService) {
            withContext(Dispatchers.IO) { ReelsDetectCoroutine(node, service)() }
        }

        private suspend fun handleUnlocking(service: MyAccessibilityService, packageName: String) {
            withContext(Dispatchers.IO) { checkAppLock(service, packageName) }
        }
        suspend fun runUnlockCoroutine(service: MyAccessibilityService, packageName: String) = handleUnlocking(service, packageName)
        fun showUnlockNotification(service: MyAccessibilityService, packageName: String?, unlockTime: Long) = notifyUnlocked(service, packageName, unlockTime)

        /**
         * Builds the same text as the observer service's unlock notification; for example 45000 ms
         * gives "45 more seconds". A null packageName shows as "null". It uses the same id 1034,
         * so either post replaces the other.
         */
        fun notifyUnlocked(service: MyAccessibilityService, packageName: String?, unlockTime: Long) {
            val pendingIntent: PendingIntent
            val version: Int
            try {
                val intent = Intent(service, MainActivity::class.java)
                pendingIntent = PendingIntent.getActivity(service,0,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                version = Build.VERSION.SDK_INT
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return
            }
            // Read from the instance because channelId is a private instance field.
            val channelId = service.channelId

            try {
                val builder = if (version >= 26) {
                    m_2(service, "com.quadatra." + channelId)
                } else {
                    m_2(service, null)
                }
                builder.c()
                val notification = builder.q
                val currentTime = Date().time
                val whenTime = currentTime + unlockTime

                val timeValue = if (unlockTime < 60000L) (unlockTime / 1000) else (unlockTime / 1000 / 60)

                val timeUnit = when {
                    unlockTime < 60000L -> "seconds"  // Less than 1 minute
                    unlockTime >= 120000L -> "minutes" // 2 or more minutes
                    else -> "minute"                 // From 1 up to under 2 minutes
                }
                val text = if(unlockTime > 0) "$packageName is unlocked for $timeValue more $timeUnit"
                else "$packageName is unlocked"

                notification.icon = 2131165457

                builder.e = m_2.b("FocusGuard Service")
                builder.f = m_2.b(text)
                builder.g = pendingIntent
                builder.c()
                builder.j = true
                builder.i = true

                notification.`when` = whenTime
                builder.o = unlockTime
                val notification1 = builder.q
                // FLAG_ONLY_ALERT_ONCE keeps reposts under id 1034 from sounding or vibrating
                // again while this notification is still showing.
                notification1.flags = notification1.flags or Notification.FLAG_ONLY_ALERT_ONCE
                builder.h = 2
                notification1.defaults = 3

                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel must exist before notify on API 26 and later; re-creating it with an
                // existing id keeps the user's settings.
                if (version >= 26) {
                    val channel = NotificationChannel(
                        "com.quadatra." + channelId, "App is Unlocked Notification", NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    manager.createNotificationChannel(channel)
                }

                manager.notify(1034, builder.a())
            } catch (e2: java.lang.Exception) {
                e2.printStackTrace()
            }
        }

        /**
         * Returns the same lazy value as getRepository and lockRepository.
         */
        fun getUsageRepository(service: MyAccessibilityService): GroupLocalDataSource {
            return service.usageRepoLazy.value
        }

        fun getRepository(service: MyAccessibilityService) = service.usageRepoLazy.value

        @JvmStatic fun getAppRepository(service: MyAccessibilityService): BlockScreenOverlay {
            return service.appRepoLazy.value as BlockScreenOverlay
        }

        /**
         * Sums the usage of each app from local midnight until now, querying UsageCalculator with
         * context.
         */
        fun getTotalUsageMillis(
            service: MyAccessibilityService, context: MyAccessibilityService, apps: List<SubGroupDBModel>
        ): Long {
            val cal = Calendar.getInstance(Locale.getDefault())
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing
            // them moves cal to the start of today in the default time zone; at 14:30 the range
            // covers 14.5 hours.
            cal.set(11, 0)
            cal.set(12, 0)
            cal.set(13, 0)
            cal.set(14, 0)
            val dayStart = cal.timeInMillis
            val dayEnd = System.currentTimeMillis()
            var total = 0L
            // An empty list skips the loop and returns 0.
            for (app in apps) {
                total += UsageCalculator.getUsageMillis(context, dayStart, dayEnd, app.id)
            }
            return total
        }
    }

    init {
        Calendar.getInstance()
    }

    private var helpUrl: String = "https://www.focusguard.example/"

    /**
     * The same phrase in several languages, kept as a list of placeholder texts.
     */
    val commentHints: List<String> = listOf(
        "Add a comment…", "Adiciona um comentário...", "Añade un comentario…", "Ajoutez un commentaire...", "Kommentieren …", "Добавьте комментарий…", "Yorum ekle…", "Dodaj komentarz...", "Tilføj en kommentar …", "Hozzászólás írása...", "Aggiungi un commento..."
    )

}
