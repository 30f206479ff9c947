package com.quadatra.tips

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.settings.AppHelper
import app.ui.binding.TipDialogBinding
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.quadatra.service.MyAccessibilityService
import billingclient.LocalPlayStore
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadatra.KoinReset
import com.quadatra.R
import com.quadatra.ui.SplashActivityTest
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.activity.onboarding.OnBoardingActivity
import com.quadatra.ui.activity.permission.PermissionRequestActivity
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.more.MoreFragment
import com.quadatra.ui.fragment.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tips and the emergency unlock, bought from the screens that offer them; the store stand-in answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class TipsTest {
    @get:Rule
    val koinReset = KoinReset()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var main: MainActivity

    @After
    fun resetStore() = LocalPlayStore.reset()

    @Suppress("UNCHECKED_CAST")
    private fun <T> openTab(id: Int, recreate: Boolean = false, intent: Intent? = null): T {
        SplashActivityTest.grantAllPermissions()
        app.setTheme(R.style.Theme_QuadaTra) // Robolectric inflates an AlertDialog's layout with the Application
        prefs.edit().putBoolean("IMPROVEMENT_POPUP_SHOWED", true).putBoolean("FEEDBACK_POPUP_SHOWED", true)
            .putBoolean("SHOWN_SUCCESS_SETUP", true).commit() // not the first run: the group setup sheet stays shut
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().run { if (recreate) recreate() else this }.get()
        main.requireViewById<BottomNavigationView>(R.id.activityMainBottomNavigationView).selectedItemId = id
        looper.idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as T
    }

    private fun lifetime() = prefs.getBoolean("HAS_LIFETIME_ACCESS", false)

    /** The purchase flow that the activity started: the product it buys. */
    private fun startedFlow(activity: Activity): String {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProxyBillingActivity::class.java.name, next.component!!.className)
        val buy = next.getParcelableExtra<PendingIntent>("BUY_INTENT")!!
        return shadowOf(buy).savedIntent.getStringExtra("productId")!!
    }

    /** The tip-jar sheet shows the three tiers with the store's prices; a buy starts the flow and grants nothing. */
    private fun buyKindTip(sheet: Dialog?, activity: Activity) {
        assertTrue(sheet!!.isShowing)
        val root = sheet.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0)
        val tips = DataBindingUtil.bind<TipDialogBinding>(root)!!
        val tiers = listOf(tips.kindTipView, tips.generousTipView, tips.amazingTipView)
        assertEquals(listOf("$4.99", "$9.99", "$19.99"), tiers.map { it.text.toString() })
        tiers[0].performClick()
        looper.idle()
        assertEquals("kind_tip", startedFlow(activity))
        assertFalse(lifetime())
        assertTrue(sheet.isShowing)
    }

    /** The test's own call: the store completes the purchase. */
    private fun pay(productId: String) {
        LocalPlayStore.completePurchase(app.packageName, productId)
        looper.idle()
    }

    private fun lockSettings() = prefs.edit().putBoolean("LOCK_SETTINGS", true).putLong("LOCK_SETTING_TIME", 3_600_000L)
        .putBoolean("PARENTAL_PASSCODE_SET", true).putString("PARENTAL_PASSCODE", "1234").commit()

    private fun assertLocked(locked: Boolean) {
        assertEquals(locked, prefs.getBoolean("LOCK_SETTINGS", false))
        assertEquals(locked, prefs.getBoolean("PARENTAL_PASSCODE_SET", false))
        assertEquals(if (locked) "1234" else "", prefs.getString("PARENTAL_PASSCODE", null))
    }

    @Test
    fun groupsTipJar() {
        // A recreated MainActivity (a turn of the screen) still sells: the billing connection is the app's.
        val groups = openTab<GroupFragment>(R.id.navigation_group, recreate = true)
        val badge = groups.requireBinding().iconView
        assertEquals(View.VISIBLE, badge.visibility)
        badge.performClick()
        looper.idle()
        buyKindTip(groups.selectionDialog, main)
        assertEquals(View.VISIBLE, badge.visibility)

        pay("kind_tip")
        assertTrue(lifetime())
        assertEquals(View.GONE, badge.visibility)
        assertFalse(groups.selectionDialog!!.isShowing)
    }

    @Test
    fun groupsEmergencyUnlock() {
        lockSettings()
        prefs.edit().putString("EMERGENCY_UNLOCK_PRICE", "$10 Tip").putString("EMERGENCY_UNLOCK_PRODUCT_ID", "generous_tip_consumable").commit()
        val groups = openTab<GroupFragment>(R.id.navigation_group)
        val timer = main.lockTimer!!
        assertTrue(main.isLocked)
        val unlock = groups.requireBinding().emptyText
        assertEquals("Emergency unlock: $10 Tip", unlock.text.toString())
        unlock.performClick()
        looper.idle()
        assertEquals("generous_tip_consumable", startedFlow(main))
        assertLocked(true)
        assertTrue(main.isLocked)

        pay("generous_tip_consumable")
        assertLocked(false)
        assertTrue(shadowOf(timer).isCancelled)
        assertFalse(main.isLocked)
    }

    @Test
    fun settingsTipJarAndUnlockPrice() {
        lockSettings()
        val settings = openTab<SettingsFragment>(R.id.navigation_settings)
        assertEquals("Emergency unlock: $4.99 Tip", settings.binding.labelF.text.toString()) // the store's price
        val panel = settings.binding.panelF
        assertEquals(View.VISIBLE, panel.visibility)
        settings.binding.labelG.performClick()
        looper.idle()
        buyKindTip(settings.dialog, main)
        assertLocked(true)
        assertEquals(View.VISIBLE, panel.visibility)

        pay("kind_tip")
        assertEquals(View.GONE, panel.visibility)
        assertLocked(true)
        assertTrue(lifetime())
        assertFalse(settings.dialog!!.isShowing)
    }

    @Test
    fun settingsEmergencyUnlock() {
        lockSettings()
        val settings = openTab<SettingsFragment>(R.id.navigation_settings)
        val timer = main.lockTimer!!
        val unlock = settings.binding.buttonG
        assertEquals(View.VISIBLE, unlock.visibility)
        // after a tip's purchase screen, the unlock's carries its own product
        settings.binding.labelG.performClick()
        looper.idle()
        buyKindTip(settings.dialog, main)
        unlock.performClick()
        looper.idle()
        assertEquals("kind_tip_consumable", startedFlow(main))
        assertLocked(true)
        assertTrue(main.isLocked)

        pay("kind_tip_consumable")
        assertLocked(false)
        assertTrue(shadowOf(timer).isCancelled)
        assertFalse(main.isLocked)
        assertFalse(settings.binding.switchF.isChecked)
    }

    @Test
    fun overlayPromoOpensTheTipJar() {
        SplashActivityTest.grantAllPermissions()
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        val overlay = service.blockScreenOverlay
        val group = GroupDBModel("g1", "Focus", false, 5000, 0, 60000, 0, 5, 0, false, false, false, 0, 0, 0, 0, 0, 0,
            "Back to work", true, 1, 0, "None", "Always", 0, "", null, 7)
        // Every 75th block screen shows one of three promos at random; the third is the tip jar's.
        val tipJarPromo = AppHelper.getOnboardingSlides(app)[2].first
        for (i in 0 until 60) {
            prefs.edit().putInt("BLOCK_SCREEN_OPEN_PROMO_COUNT", 74).commit()
            overlay.showOverlay(service, group, SubGroupDBModel("com.example.game", "Game"), null, "com.example.game", 0L)
            looper.idle()
            if (overlay.binding.hintText.text == tipJarPromo) break
        }
        overlay.binding.titleText.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertTrue(opened.getBooleanExtra("OPEN_TIP_JAR", false))
        assertFalse(overlay.isShowing)

        val groups = openTab<GroupFragment>(R.id.navigation_group, intent = opened)
        assertTrue(groups.selectionDialog!!.isShowing)
    }

    @Test
    fun moreTipJar() {
        val more = openTab<MoreFragment>(R.id.navigation_more)
        more.binding.labelTen.performClick()
        looper.idle()
        buyKindTip(more.permissionDialog, main)

        pay("kind_tip")
        assertTrue(lifetime())
        assertFalse(more.permissionDialog!!.isShowing)
    }

    @Test
    fun onboardingTipSkipsTheRest() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        looper.idle()
        // A purchase screen left without paying: nothing is granted, onboarding goes on.
        Robolectric.buildActivity(ProxyBillingActivity::class.java).setup()
        looper.idle()
        assertFalse(lifetime())
        assertFalse(onboarding.isFinishing)
        assertNull(shadowOf(onboarding).nextStartedActivity)

        pay("amazing_tip")
        assertTrue(lifetime())
        assertTrue(prefs.getBoolean("skipOnBoardingScreen", false))
        assertEquals(PermissionRequestActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }
}
