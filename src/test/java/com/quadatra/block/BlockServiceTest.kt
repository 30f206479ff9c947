package com.quadatra.block

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.test.core.app.ApplicationProvider
import app.groups.GroupManager
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.KoinReset
import com.quadatra.R
import com.quadatra.service.DeviceAdminService
import com.quadatra.ui.activity.overlay.BreathingActivity
import app.groups.data.GroupLocalDataSource
import storage.PreferenceStore
import viewmodel.IntentionalReasonViewModel
import java.time.Duration
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.SplashActivityTest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.util.Calendar

/** The accessibility service's blocking jobs, driven by events as Android delivers them, with the real database and preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BlockServiceTest.NodeLookup::class])
class BlockServiceTest {
    companion object { val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>() }
    @get:Rule val koinReset = KoinReset()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: MyAccessibilityService

    /** The platform answers these look-ups over its connection to the window, which Robolectric lacks: walk the node's tree. */
    @Implements(AccessibilityNodeInfo::class)
    class NodeLookup : ShadowAccessibilityNodeInfo() {
        @RealObject private lateinit var node: AccessibilityNodeInfo
        private fun tree(n: AccessibilityNodeInfo): List<AccessibilityNodeInfo> = listOf(n) + (0 until n.childCount).flatMap { tree(n.getChild(it)) }
        @Implementation protected fun findAccessibilityNodeInfosByViewId(id: String) = tree(node).filter { it.viewIdResourceName == id }
        @Implementation protected fun findAccessibilityNodeInfosByText(t: String) = tree(node).filter { it.text?.contains(t, true) == true }
    }

    private fun node(pkg: String, viewId: String? = null, text: String? = null, vararg kids: AccessibilityNodeInfo) = AccessibilityNodeInfo.obtain().apply {
        packageName = pkg; className = "android.widget.FrameLayout"; viewIdResourceName = viewId; setText(text)
        kids.forEach { shadowOf(this).addChild(it) }
    }

    @After
    fun noCrashes() = assertEquals(emptyList<Throwable>(), crashes.also { Thread.sleep(200) }.toList())

    @Before
    fun setUp() {
        // Coroutine crashes end up here (Mixpanel's crash handler hands them on, or else ends the process).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        SplashActivityTest.grantAllPermissions()
        service = Robolectric.setupService(MyAccessibilityService::class.java)
    }

    private val overlay get() = service.blockScreenOverlay
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
    private val actions get() = shadowOf(service).globalActionsPerformed

    private fun at(hoursFromNow: Int) = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hoursFromNow) }

    /** Saves a group with its apps and its schedule as the group sheet's Save button does (GroupManager). */
    private fun saveGroup(id: String, vararg apps: SubGroupDBModel, from: Int = -1, to: Int = 1, edit: GroupDBModel.() -> Unit = {}): GroupDBModel {
        val group = GroupDBModel(id, "Focus", false, 5000, 0, 60000, 0, 5, 0, false, false, false, 0, 0, 0, 0, 0, 0,
            "Back to work", true, apps.size, 0, "None", "Always", 0, "", null, 7).apply(edit)
        val start = at(from); val end = at(to)
        val schedule = GroupScheduleDBModel(groupId = id, days = (1..7).toMutableList(), startHour = start[Calendar.HOUR_OF_DAY],
            startMinute = start[Calendar.MINUTE], endHour = end[Calendar.HOUR_OF_DAY], endMinute = end[Calendar.MINUTE])
        val manager = GlobalContext.get().get<GroupManager>(GroupManager::class)
        runBlocking {
            manager.saveGroup(group).await()
            manager.saveAppModels(arrayListOf(*apps)).await()
            manager.saveReferenceData(ArrayList(apps.map { Group_SubGroup_DBModel(it.id, id) })).await()
            manager.saveSchedules(arrayListOf(schedule)).await()
            manager.saveExerciseSchedule(GroupExerciseScheduleDBModel(groupId = id, days = mutableListOf(), startHour = 0, startMinute = 0, endHour = 0, endMinute = 0)).await()
        }
        return group
    }

    private fun send(type: Int, root: AccessibilityNodeInfo) {
        val event = AccessibilityEvent.obtain(type)
        event.packageName = root.packageName; event.className = "${root.packageName}.MainActivity"
        shadowOf(event).setSourceNode(root)
        service.onAccessibilityEvent(event)
    }

    /** Runs the main looper while the service's IO coroutines work, until [done] or about 5 s. */
    private fun waitFor(tries: Int = 100, done: () -> Boolean): Boolean {
        repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return true; Thread.sleep(50) }
        return false
    }

    private val store get() = PreferenceStore(app)
    private val shown get() = overlay.isShowing && windows.isNotEmpty()
    private fun open(pkg: String) = send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, node(pkg))
    private fun browse(url: String) = send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
        node("com.android.chrome", null, null, node("com.android.chrome", "com.android.chrome:id/url_bar", url)))
    private fun subGroup(pkg: String) = runBlocking { GroupLocalDataSource(app).getSubGroupByPackage(pkg)!! }

    /** The game's group blocks it now; the overlay is up after the service's Home. */
    private fun showGame(edit: GroupDBModel.() -> Unit = {}) {
        saveGroup("g1", SubGroupDBModel("com.example.game", "Game"), edit = edit)
        open("com.example.game")
        assertTrue(waitFor { shown })
    }

    @Test
    fun blockedAppInScheduleGoesHomeAndShowsTheOverlay() {
        showGame()
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
        val b = overlay.binding
        assertEquals("Back to work", b.textMessage.text.toString())
        assertEquals("Game opens: 0 / 5", b.textTitle.text.toString())
        assertEquals("Streak: 0 / 7 days", b.tvCurrentStreaks.text.toString())
        assertEquals(View.VISIBLE, b.tvCurrentStreaks.visibility)
        assertTrue(b.btnPause.text.toString(), b.btnPause.text.startsWith("Unlock in"))
        assertFalse(b.btnPause.isEnabled)
    }

    @Test
    fun outsideTheScheduleInTheGracePeriodOrWhilePausedNothingIsShown() {
        saveGroup("later", SubGroupDBModel("com.example.later", "Later"), from = 1, to = 2)
        saveGroup("grace", SubGroupDBModel("com.example.grace", "Grace")) { gracePeriodTime = 600000 }
        saveGroup("off", SubGroupDBModel("com.example.off", "Off")) { isGroupEnable = false }
        saveGroup("g1", SubGroupDBModel("com.example.game", "Game"))
        for (pkg in listOf("com.example.later", "com.example.grace", "com.example.off", "com.example.game")) {
            if (pkg == "com.example.game") {
                store.putBoolean("DISABLE_PAUSED", true)
                store.putLong(System.currentTimeMillis(), "DISABLE_PAUSED_START_TIME")
                store.putLong(60000, "DISABLE_BLOCK_TIME")
            }
            open(pkg)
            assertFalse(pkg, waitFor(20) { shown || actions.isNotEmpty() })
        }
        // Once the pause has run out, the game is blocked again and the pause flag is cleared.
        store.putLong(System.currentTimeMillis() - 120000, "DISABLE_PAUSED_START_TIME")
        open("com.example.game")
        assertTrue(waitFor { shown })
        assertFalse(store.getBoolean("DISABLE_PAUSED"))
    }

    @Test
    fun shortVideosGoBackAndShowTheOverlay() {
        saveGroup("r", SubGroupDBModel("instagram_reels", "Instagram Reels"))
        send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
            node("com.instagram.android", null, null, node("com.instagram.android", "com.instagram.android:id/clips_video_container")))
        assertTrue(waitFor { shown })
        assertEquals(listOf(GLOBAL_ACTION_BACK), actions)
        assertEquals("instagram_reels", overlay.packageName)
    }

    @Test
    fun blockedWebsiteRedirectsTheBrowserAndShowsTheOverlay() {
        saveGroup("w", SubGroupDBModel("blocked.com", "blocked.com", isWebsite = true))
        store.putBoolean("IS_CUSTOM_REDIRECT_ENABLED", true)
        store.putString("CUSTOM_BLOCK_SITE_REDIRECT_URL", "https://example.org/")
        browse("www.blocked.com/page")
        assertTrue(waitFor { shown })
        val redirect = shadowOf(app).nextStartedActivity
        assertEquals("https://example.org/", redirect.dataString)
        assertEquals("com.android.chrome", redirect.`package`)
        assertEquals("www.blocked.com/page", overlay.capturedUrl)
    }

    @Test
    fun aRedirectToAPageOfABlockedSiteGoesToTheFixedPageInstead() {
        saveGroup("w", SubGroupDBModel("blocked.com", "blocked.com", isWebsite = true))
        store.putBoolean("IS_CUSTOM_REDIRECT_ENABLED", true)
        store.putString("CUSTOM_BLOCK_SITE_REDIRECT_URL", "https://www.blocked.com/home")
        browse("www.blocked.com/news")
        assertTrue(waitFor { shown })
        assertEquals("https://www.focus-home.example/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun adultKeywordsBlockAndOtherSitesPass() {
        saveGroup("a", SubGroupDBModel("adult/porn sites", "Adult sites", isWebsite = true))
        browse("news.example.net/today")
        assertFalse(waitFor(20) { shown })
        browse("www.example.com/nsfw/1")
        assertTrue(waitFor { shown })
        assertEquals("https://www.google.com/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun uninstallScreenGoesHomeAndShowsTheWarningUntilClosed() {
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName(app, DeviceAdminService::class.java))
        send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, node("com.android.settings", null, null,
            node("com.android.settings", null, "QuadaTra"), node("com.android.settings", null, "Uninstall")))
        val warning = service.overlayController
        assertTrue(waitFor { warning.overlayAdded && windows.isNotEmpty() })
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
        val close = warning.binding.playButton
        assertTrue(close.text.toString(), close.text.startsWith("Close in"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(app.getString(R.string.ok), close.text.toString())
        close.performClick()
        assertFalse(warning.overlayAdded)
        assertTrue(windows.isEmpty())
    }

    @Test
    fun doNotUnlockAndBackLeaveTheOverlay() {
        showGame()
        overlay.binding.btnGoHome.performClick()
        assertFalse(overlay.isShowing)
        assertTrue(windows.isEmpty())
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        open("com.example.game")
        assertTrue(waitFor { shown })
        overlay.binding.root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(shown)
        assertFalse(subGroup("com.example.game").isAppUnlocked)
    }

    @Test
    fun unlockAfterTheCountdownUnlocksForTheGroupsUnlockTime() {
        showGame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(overlay.binding.btnPause.isEnabled)
        overlay.binding.btnPause.performClick()
        assertTrue(waitFor { !overlay.isShowing && windows.isEmpty() })
        val game = subGroup("com.example.game")
        assertTrue(game.isAppUnlocked)
        assertEquals(60000L, game.appUnlockTime)
        open("com.example.game")
        assertFalse(waitFor(20) { shown })
        overlay.extras.values.forEach { it.cancel() }
    }

    @Test
    fun whenTheUnlockRunsOutTheAppIsLockedAgainAndBlocked() {
        MyAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        // an interrupted feedback leaves the service listening for relocks
        service.onInterrupt()
        showGame { unlockTime = 1500 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        overlay.binding.btnPause.performClick()
        assertTrue(waitFor { !overlay.isShowing && windows.isEmpty() })
        shadowOf(service).setRootInActiveWindow(node("com.example.game"))
        assertTrue(waitFor { shown })
        assertEquals(listOf(GLOBAL_ACTION_HOME, GLOBAL_ACTION_HOME), actions)
        assertFalse(subGroup("com.example.game").isAppUnlocked)
    }

    @Test
    fun theSecondButtonStaysFocusedWithoutAQuickUnlockTimeAndQuickUnlocksWithOne() {
        showGame()
        assertEquals("Stay focused", overlay.binding.btnUnlock.text.toString())
        overlay.binding.btnUnlock.performClick()
        assertFalse(shown)
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(subGroup("com.example.game").isAppUnlocked)
        showGame { quickUnlockTime = 30000 }
        assertEquals("Quick unlock", overlay.binding.btnUnlock.text.toString())
        overlay.binding.btnUnlock.performClick()
        assertTrue(waitFor { !overlay.isShowing && windows.isEmpty() })
        assertEquals(30000L, subGroup("com.example.game").appUnlockTime)
        overlay.extras.values.forEach { it.cancel() }
    }

    @Test
    fun strictBlockAtTheOpenLimitOffersNoUnlockAndStreaksHide() {
        store.putBoolean("HIDE_STREAKS", true)
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val opens = GlobalContext.get().get<IntentionalReasonViewModel>(IntentionalReasonViewModel::class)
        repeat(2) { opens.recordDailyOpen("com.example.game", midnight, false) }
        showGame { dailyOpens = 2; addStrictBlock = true }
        val b = overlay.binding
        assertEquals("Game opens: 2 / 2", b.textTitle.text.toString())
        assertEquals(View.GONE, b.tvCurrentStreaks.visibility)
        assertEquals(app.getString(R.string.open_with_delay), b.btnPause.text.toString())
        b.btnPause.performClick()
        assertFalse(shown)
        assertFalse(subGroup("com.example.game").isAppUnlocked)
    }

    @Test
    fun challengePromoAndRatePromptsAtTheirCounts() {
        store.putInt(74, "BLOCK_SCREEN_OPEN_PROMO_COUNT")
        store.putInt(2, "ONBOARDING_OVERLAY_COUNT")
        showGame { pauseAlternativeType = "Breathing exercise" }
        val b = overlay.binding
        assertEquals(View.VISIBLE, b.titleText.visibility)
        assertEquals(0, store.getInt("BLOCK_SCREEN_OPEN_PROMO_COUNT"))
        assertEquals(View.VISIBLE, b.rateUs.visibility)
        assertEquals(app.getString(R.string.unblock_app), b.btnPause.text.toString())
        b.btnPause.performClick()
        val challenge = shadowOf(app).nextStartedActivity
        assertEquals(BreathingActivity::class.java.name, challenge.component!!.className)
        assertEquals("com.example.game", challenge.getStringExtra("PACKAGE_NAME"))
        assertTrue(windows.isEmpty())
    }
}
