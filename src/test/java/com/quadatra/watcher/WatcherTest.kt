package com.quadatra.watcher

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.admin.DeviceAdminReceiver
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.utils.SynchronousExecutor
import app.blockscreen.BlockScreenOverlay
import app.groups.GroupManager
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.KoinReset
import com.quadatra.QuadaTraApplication
import com.quadatra.broadcast.BootDeviceReceivers
import com.quadatra.service.AppObserverService
import com.quadatra.service.DeviceAdminService
import com.quadatra.ui.SplashActivityTest
import com.quadatra.workmanager.ServiceRestartWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** The background watcher: the usage-stats service, the boot receiver, the restart worker and the device admin. */
@RunWith(RobolectricTestRunner::class)
class WatcherTest {
    @get:Rule
    val koinReset = KoinReset()

    private val app: QuadaTraApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun freshWatcherState() {
        // the watcher's state is static and outlives a test
        AppObserverService.serviceRunning = false
        AppObserverService.unlockCounter = 0
        AppObserverService.wasStarted = false
        AppObserverService.currentPackage = ""
        SplashActivityTest.grantAllPermissions()
    }

    /** A group blocking [pkg] all day, every day, saved as the Groups tab saves it. */
    private fun saveGroup(pkg: String, unlockedAgo: Long? = null) = runBlocking {
        val gm: GroupManager = GlobalContext.get().get(GroupManager::class)
        val g = GroupDBModel("g1", "Social", false, 10_000L, 0, 60_000L, 0, 5, 0, false, true, false, 0L, 0, 0, 0, 0, 1,
            "Stay focused", true, 1, 0, "BREATHING", "ALWAYS", 15_000L, "com.duolingo", null, 7)
        val sub = SubGroupDBModel(pkg, "Instagram", unlockedAgo != null, System.currentTimeMillis() - (unlockedAgo ?: 0), 0, 300_000L)
        gm.saveGroup(g).await()
        gm.saveAppModels(arrayListOf(sub)).await()
        gm.saveReferenceData(arrayListOf(Group_SubGroup_DBModel(pkg, "g1"))).await()
        gm.saveSchedules(arrayListOf(GroupScheduleDBModel(0, "g1", (1..7).toMutableList(), 0, 0, 23, 59),
            GroupScheduleDBModel(0, "g1", (1..7).toMutableList(), 23, 0, 1, 0))).await()
        gm.saveExerciseSchedule(GroupExerciseScheduleDBModel(0, "g1", mutableListOf(2, 4), 6, 0, 7, 0)).await()
    }

    private fun appInFront(pkg: String) {
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent(pkg, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED)
    }

    private fun startWatcher() = Robolectric.buildService(AppObserverService::class.java, Intent(app, AppObserverService::class.java))
        .create().startCommand(0, 1).get()

    /** Lets the watcher's 400 ms check come due, then waits for its IO work and the main-thread steps. */
    private fun nextCheck(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun blockedAppInFrontGoesHomeAndShowsTheOverlay() {
        saveGroup("com.instagram.android")
        appInFront("com.instagram.android")
        val service = startWatcher()
        val overlay = service.lazyHelper.value as BlockScreenOverlay
        nextCheck { overlay.overlayViews.isNotEmpty() }

        val home = shadowOf(app).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertEquals(1, overlay.overlayViews.size)
        assertEquals("com.instagram.android", overlay.packageName)
        // the foreground notification of the watcher
        assertEquals(1014, shadowOf(service).lastForegroundNotificationId)
    }

    @Test
    fun unlockedAppInFrontPostsTheUnlockedNotification() {
        saveGroup("com.instagram.android", unlockedAgo = 0)
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("APP_UNLOCK_NOTIFICATION", true).commit()
        appInFront("com.android.chrome")
        val service = startWatcher()
        nextCheck { AppObserverService.wasStarted }
        appInFront("com.instagram.android")
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nextCheck { shadowOf(nm).getNotification(1034) != null }

        val text = shadowOf(nm).getNotification(1034).extras.getCharSequence("android.text").toString()
        assertTrue(text, text.startsWith("Instagram is unlocked for 4 more minutes"))
        assertTrue((service.lazyHelper.value as BlockScreenOverlay).overlayViews.isEmpty())
    }

    @Test
    fun expiredUnlockIsRelockedAndTheNextCheckBlocks() {
        saveGroup("com.instagram.android", unlockedAgo = 400_000L)
        appInFront("com.instagram.android")
        val service = startWatcher()
        val db = QuadaTraDatabase.getInstance(app)
        nextCheck { runBlocking { db.subGroupDao().getAppByPackageId("com.instagram.android")!!.isAppUnlocked.not() } }
        val overlay = service.lazyHelper.value as BlockScreenOverlay
        assertTrue(overlay.overlayViews.isEmpty())
        nextCheck { overlay.overlayViews.isNotEmpty() }
        assertEquals(1, overlay.overlayViews.size)
    }

    @Test
    fun taskRemovalSetsTheRestartAlarm() {
        val service = startWatcher()
        service.onTaskRemoved(Intent())

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(60_000L, alarm.interval)
        val restart = shadowOf(alarm.operation)
        assertTrue(restart.isForegroundServiceIntent)
        assertEquals(AppObserverService::class.java.name, restart.savedIntent.component!!.className)
    }

    @Test
    fun bootSchedulesTheRestartWorkAndStartsTheWatcher() {
        // Android creates the manifest's providers at the app's start; Robolectric leaves that to the test
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("com.quadatra.androidx-startup")
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Periodic").get().single()
        assertTrue(work.tags.contains(ServiceRestartWorkManager::class.java.name))
        assertTrue(work.state == WorkInfo.State.ENQUEUED || work.state == WorkInfo.State.RUNNING)
        assertEquals(AppObserverService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun restartWorkerStartsTheWatcherOnlyWhenItIsNotRunning() {
        fun runWorker() = ServiceRestartWorkManager(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, SynchronousExecutor(),
            WorkManagerTaskExecutor(SynchronousExecutor()), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })).doWork()

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(AppObserverService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, AppObserverService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun deviceAdminWarnsBeforeItIsDisabled() {
        shadowOf(app).grantPermissions(android.Manifest.permission.BIND_DEVICE_ADMIN)
        var warning: CharSequence? = null
        val admin = ComponentName(app, DeviceAdminService::class.java)
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin))
        shadowOf(Looper.getMainLooper()).idle()
        app.sendOrderedBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED).setComponent(admin), null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    warning = getResultExtras(false)?.getCharSequence(DeviceAdminReceiver.EXTRA_DISABLE_WARNING)
                }
            }, null, 0, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED).setComponent(admin))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("QuadaTra Uninstall Protection feature will not work if you disable this setting.", warning.toString())
    }
}
