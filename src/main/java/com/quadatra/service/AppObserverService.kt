/*
 * Runs a foreground service that keeps a notification posted and, on each start command, schedules
 * one delayed task on its own background thread. onCreate must run first. It starts the
 * HandlerThread, opens the preference store and database DAOs, builds the notification that opens
 * MainActivity when tapped, and moves the service to the foreground. onStartCommand then
 * reschedules the task, and onDestroy removes it and stops the thread. Flags that other code
 * reads, such as the current package and blocking state, live in the companion object, so they are
 * shared across the whole process rather than held per instance.
 */
package com.quadatra.service

import A.m_2
import C4.NotificationHelper
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.quadatra.ui.activity.main.MainActivity
import storage.PreferenceStore
import e.TaskRunnable
import K.ForegroundCompat
import app.groups.db.AppDao
import app.groups.db.AppTableDao
import app.groups.db.GroupExerciseScheduleDao
import app.groups.db.GroupSubGroupDao
import U3.NavOptionsBlock
import java.util.Date

class AppObserverService : Service() {

    /**
     * Reads and writes go to the companion's field, so every instance and any static reader see
     * the same value.
     */
    var currentPackage get() = Companion.currentPackage; set(value) { Companion.currentPackage = value }

    private val observerChannelId = "appObserver"
    /**
     * Delay in milliseconds between an onStartCommand call and the run of checkRunnable.
     */
    val checkIntervalMs = 400L

    var handler: Handler? = null
    /**
     * Created with this service as its argument and posted on handler; it is removed before each
     * repost, so only one run is ever pending.
     */
    private val checkRunnable = TaskRunnable(22, this)

    lateinit var appTableDao: AppTableDao
    lateinit var groupExerciseScheduleDAO: GroupExerciseScheduleDao
    lateinit var groupScheduleDAO: AppDao
    lateinit var referenceTableDao: GroupSubGroupDao
    lateinit var notificationManager: NotificationManager
    /**
     * Synchronized lazy: the value is built once, on first access, even if several threads reach
     * it at the same moment.
     */
    @JvmField val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, NavOptionsBlock(this, 1))
    private lateinit var preferenceStore:PreferenceStore
    val tinyDB get() = preferenceStore

    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()

        // A dedicated thread with foreground priority keeps the posted work off the main thread;
        // its looper backs handler.
        val handlerThread = HandlerThread("ServiceStart", Process.THREAD_PRIORITY_FOREGROUND)
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        preferenceStore = PreferenceStore(this)

        val database = QuadaTraDatabase.getInstance(this)
        appTableDao = database.getGroupExerciseScheduleDao()
        groupExerciseScheduleDAO = database.getGroupScheduleDao()
        groupScheduleDAO = database.getGroupSubGroupDao()
        referenceTableDao = database.getSubGroupDao()

        val openAppIntent = Intent(this, MainActivity::class.java)
        // FLAG_UPDATE_CURRENT reuses the single PendingIntent for request code 0 and refreshes it;
        // FLAG_IMMUTABLE stops receivers from altering the intent.
        val pendingIntent = PendingIntent.getActivity(this, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // From API 26 a notification must name a channel, so the builder gets the prefixed channel
        // id; older versions use the plain builder.
        val notifiBuilder = if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.newNotificationBuilder(applicationContext, "com.quadatra." + observerChannelId)
        } else {
            Notification.Builder(applicationContext)
        }

        notifiBuilder.setSmallIcon(2131165457).setContentTitle("FocusGuard Service")
            .setContentText("Watching for blocked apps").setAutoCancel(true).setContentIntent(pendingIntent)

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26; the watching channel is registered under the same
            // id the builder used, so it is in place before startForeground posts the
            // notification.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationHelper.createNotificationChannel()
                val channel = NotificationHelper.createWatchingChannel("com.quadatra." + observerChannelId)
                notificationManager.createNotificationChannel(channel)
            }

        // From API 34 the foreground start goes through ForegroundCompat, and below that it uses
        // notification id 1014; any exception is swallowed and onCreate returns normally.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundCompat.startForeground(this, notifiBuilder.build())
            } else {
                startForeground(1014, notifiBuilder.build())
            }
        }catch (ignored: Exception){}
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Removing before posting means repeated start commands leave one pending run instead of
        // several.
        handler?.removeCallbacks(checkRunnable)
        handler?.postDelayed(checkRunnable, checkIntervalMs)

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Callbacks are dropped before the looper quits, and nulling handler turns later safe
        // calls on it into no-ops.
        handler?.removeCallbacks(checkRunnable)
        handler?.looper?.quitSafely()
        handler = null
        super.onDestroy()
    }

    // Restarts the service every minute once its task has been removed.
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        val restartServiceIntent = Intent(applicationContext, AppObserverService::class.java)

        // From API 26 a background app may only start it as a foreground service.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 26) PendingIntent.getForegroundService(applicationContext,10634,restartServiceIntent,PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else PendingIntent.getService(applicationContext,10634,restartServiceIntent,PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val alarmManager: AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Any alarm already holding this PendingIntent is cancelled before the new one is set.
        alarmManager.cancel(pendingIntent)

        // RTC_WAKEUP can wake the device; the first start comes 60000 ms from now and then one
        // every 60000 ms.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, 60000, pendingIntent)
    }

    /**
     * State shared across the process; it outlives any single service instance until the process
     * dies.
     */
    companion object {
        const val NOTIFICATION_CHANNEL_ID = "com.quadatra.newChannel"
        @JvmField var lastPackage = ""
        var currentPackage = ""
        var serviceRunning = false
        var unlockCounter = 0
        var wasStarted = false
        var isBlocking = false
        var unlockNotificationEnabled = false

        /**
         * Posts notification 1034 with the remaining unlock time. Worked values: 30000 ms gives
         * "30 more seconds", 90000 gives "1 more minute", 150000 gives "2 more minutes" by integer
         * division, and 0 or less gives only "is unlocked". A later post under the same id
         * replaces the earlier one.
         */
        fun showUnlockNotification(service: AppObserverService, appName: String, unlockTime: Long) {
            val pendingIntent: PendingIntent
            val version: Int
            // If the tap intent cannot be built, the method returns without posting anything.
            try {
                val intent = Intent(service, MainActivity::class.java)
                pendingIntent = PendingIntent.getActivity(service,0,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                version = Build.VERSION.SDK_INT
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // Exceptions while building or posting are printed, not rethrown, so callers never see
            // a failure.
            try {
                val builder = if (version >= 26) {
                    m_2(service, "com.quadatra." + service.unlockChannelId)
                } else {
                    m_2(service, null)
                }
                builder.c()
                val notification = builder.q
                val currentTime = Date().time
                // whenTime marks the moment the unlock ends, for example now plus 90000 ms.
                val whenTime = currentTime + unlockTime

                val text = if (unlockTime > 0L) {
                    // Below 60000 ms the value is whole seconds, otherwise whole minutes, both
                    // truncated.
                    val timeValue = if (unlockTime < 60000L) (unlockTime / 1000) else (unlockTime / 1000 / 60)
                    val unitText = when {
                        unlockTime < 60000L -> "seconds"
                        unlockTime >= 120000L -> "minutes"
                        else -> "minute"
                    }
                    "$appName is unlocked for $timeValue more $unitText"
                } else {
                    "$appName is unlocked"
                }

                notification.icon = 2131165457

                builder.e = m_2.b("FocusGuard Service")
                builder.f = m_2.b(text)
                builder.g = pendingIntent
                builder.c()
                builder.j = true
                builder.i = true

                notification.`when` = whenTime
                builder.o = unlockTime
                builder.h = 2
                builder.q.defaults = 3

                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel whose id already exists keeps that channel, so calling this
                // on every post does not reset the user's settings for it.
                if (version >= 26) {
                    val channel = NotificationChannel("com.quadatra." + service.unlockChannelId, "App is Unlocked Notification", NotificationManager.IMPORTANCE_HIGH)
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    notificationManager.createNotificationChannel(channel)
                }

                notificationManager.notify(1034, builder.a())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The companion reads this through service.unlockChannelId and prefixes it with
     * "com.quadatra." to form the unlock channel id.
     */
    private val unlockChannelId = "newChannel"

}
