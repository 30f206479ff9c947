package com.quadatra.settings

import android.app.Application
import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.CustomBlockScreenSetting
import app.prefs.ExtraPauseSetting
import app.prefs.LockCountdownSetting
import app.prefs.OpenCountSetting
import app.settings.clicks.SettingsClickListener
import app.ui.binding.FaqDialogBinding
import app.ui.binding.TipDialogBinding
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.StreakCountModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadatra.KoinReset
import com.quadatra.R
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.SplashActivityTest
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.customviews.OtpTextView
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.settings.SettingsFragment
import l1.AppDatabaseHolder
import options.SpinnerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import billingclient.LocalPlayStore
import java.time.Duration

/** The Settings tab of MainActivity: each setting as the user changes it, kept, and read back by the part that uses it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @get:Rule val koinReset = KoinReset()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val store by lazy { AppDatabaseHolder(app) }
    private lateinit var main: ActivityController<MainActivity>
    private val opened = ArrayList<ActivityController<MainActivity>>()

    @After
    fun closeActivities() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openSettings(): SettingsFragment {
        SplashActivityTest.grantAllPermissions()
        // The Groups tab, which MainActivity opens first, can fail on a worker thread (its own issue); that must not end this JVM
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        // Robolectric inflates an AlertDialog's layout with the Application, which takes no theme from the manifest
        app.setTheme(R.style.Theme_QuadaTra)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also(opened::add)
        idle()
        main.get().findViewById<BottomNavigationView>(R.id.activityMainBottomNavigationView)!!.selectedItemId = R.id.navigation_settings
        idle()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        idle()
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Types a code into the passcode sheet on screen; returns the sheet's title. */
    private fun typeCode(code: String): String {
        val root = ShadowDialog.getShownDialogs().last { find(it.window!!.decorView, OtpTextView::class.java) != null }.window!!.decorView
        find(root, OtpTextView::class.java)!!.hiddenInput.setText(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return root.findViewById<TextView>(R.id.header_title)!!.text.toString()
    }

    @Test
    fun unlockNotificationSwitchIsKept() {
        val settings = openSettings()
        assertTrue(settings.binding.switchA.isChecked)
        settings.binding.switchA.performClick()
        assertFalse(store.getBoolean("APP_UNLOCK_NOTIFICATION"))
        assertFalse(openSettings().binding.switchA.isChecked)
    }

    @Test
    fun darkModeSwitchStoresAndAppliesTheChoice() {
        val settings = openSettings()
        assertTrue(settings.binding.switchD.isChecked)
        settings.binding.switchD.performClick()
        assertFalse(store.getBoolean("DARK_MODE"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // the main screen that the switch recreates keeps the choice (created only: idling would run
        // AppCompat's recreates of activities that other tests left open)
        Robolectric.buildActivity(MainActivity::class.java).create().also(opened::add)
        assertFalse(store.getBoolean("DARK_MODE"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun hideStreaksIsKept() {
        openSettings().binding.switchE.performClick()
        assertTrue(store.getBoolean("HIDE_STREAKS"))
        assertTrue(openSettings().binding.switchE.isChecked)
    }

    @Test
    fun customRedirectUrlIsKeptForTheWebsiteBlock() {
        val settings = openSettings()
        settings.binding.switchC.performClick()
        settings.binding.inputField.setText("example.org/focus")
        assertTrue(store.getBoolean("IS_CUSTOM_REDIRECT_ENABLED"))
        assertEquals("example.org/focus", store.getString("CUSTOM_BLOCK_SITE_REDIRECT_URL"))
        assertEquals("example.org/focus", openSettings().binding.inputField.text.toString())
    }

    @Test
    fun spinnersAreKeptAndReadBackByTheirUsers() {
        val b = openSettings().binding
        select(b.spinnerH, 1)
        select(b.spinnerA, 1)
        select(b.spinnerG, 3)
        select(b.spinnerE, 2)
        select(b.spinnerB, 2)
        select(b.spinnerF, 2)
        select(b.spinnerD, 2)
        assertEquals("Bottom", store.getString("UNLOCK_BUTTON_LOC"))
        assertEquals("Per app group", OpenCountSetting(store).value)
        assertEquals(SpinnerData.getResetDailyCountTimes(app)[3].label, OpenCountSetting(store).getResetTime().label)
        assertEquals(SpinnerData.getLockSettingTimes(app)[2].timeValue, store.getLong("LOCK_SETTING_TIME"))
        assertEquals(SpinnerData.getDisableBlockTimes(app)[2].timeValue, store.getLong("DISABLE_BLOCK_TIME"))
        assertEquals(SpinnerData.getUsageLimitTimes(app)[2].timeValue, LockCountdownSetting(store).value)
        assertEquals(SpinnerData.getCountdownTimes(app)[2].timeValue, ExtraPauseSetting(store).value)
        val again = openSettings().binding
        assertEquals(listOf(1, 1, 3, 2, 2, 2, 2), listOf(again.spinnerH, again.spinnerA, again.spinnerG, again.spinnerE, again.spinnerB, again.spinnerF, again.spinnerD).map { it.selectedItemPosition })
    }

    @Test
    fun unlockTipsShowTheStorePricesAndThePicksPriceIsKept() {
        store.putBoolean("PARENTAL_PASSCODE_SET", true) // the unlock tip is offered once a passcode is set
        val settings = openSettings()
        val spinner = settings.binding.spinnerC
        assertEquals(listOf("$4.99 Tip", "$9.99 Tip", "$19.99 Tip", "None"), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })
        select(spinner, 2)
        assertEquals("amazing_tip_consumable" to "$19.99 Tip", store.getString("EMERGENCY_UNLOCK_PRODUCT_ID") to store.getString("EMERGENCY_UNLOCK_PRICE"))
        assertEquals("Emergency unlock: $19.99 Tip", settings.binding.labelF.text.toString())
        // the Groups tab shows it too
        main.get().findViewById<BottomNavigationView>(R.id.activityMainBottomNavigationView)!!.selectedItemId = R.id.navigation_group
        idle()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val groups = host.childFragmentManager.primaryNavigationFragment as GroupFragment
        assertEquals("Emergency unlock: $19.99 Tip", groups.requireBinding().emptyText.text.toString())
    }

    @Test
    fun lockSettingsCountsDownAndItsCodePanelOpensAndCloses() {
        val settings = openSettings()
        settings.binding.switchF.performClick()
        idle()
        assertTrue(store.getBoolean("LOCK_SETTINGS"))
        assertEquals(View.VISIBLE, settings.binding.innerBinding.root.visibility)
        typeCode_panel(settings, "0009")
        assertEquals(View.GONE, settings.binding.innerBinding.root.visibility)
        // the next visit locks the settings for LOCK_SETTING_TIME, shown as a countdown on the tab
        main.pause().resume()
        idle()
        val activity = main.get()
        assertTrue(activity.isLocked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(settings.binding.labelI.text.startsWith("Disabled for"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(store.getLong("LOCK_SETTING_TIME")))
        assertFalse(activity.isLocked)
        assertFalse(settings.binding.loop!!)
    }

    private fun typeCode_panel(settings: SettingsFragment, code: String) {
        (settings.binding.innerBinding.otpView as OtpTextView).hiddenInput.setText(code)
        idle()
    }

    @Test
    fun parentalPasscodeIsSetThenChanged() {
        val settings = openSettings()
        settings.binding.switchG.performClick()
        idle()
        assertFalse(settings.binding.switchG.isChecked)
        assertEquals("Re-enter Passcode", typeCode("1234"))
        typeCode("1234")
        assertEquals("1234", store.getString("PARENTAL_PASSCODE"))
        assertTrue(store.getBoolean("PARENTAL_PASSCODE_SET"))
        assertTrue(settings.binding.switchG.isChecked)
        assertEquals(View.VISIBLE, settings.binding.buttonC.visibility)

        settings.binding.buttonC.performClick()
        idle()
        assertEquals("Enter New Passcode", typeCode("1234"))
        assertEquals("Re-enter Passcode", typeCode("5678"))
        typeCode("5678")
        assertEquals("5678", store.getString("PARENTAL_PASSCODE"))
    }

    @Test
    fun passcodeRefusesAWrongOldCodeAShortCodeAndAMismatchedRepeat() {
        store.putString("PARENTAL_PASSCODE", "1234")
        store.putBoolean("PARENTAL_PASSCODE_SET", true)
        val settings = openSettings()
        settings.binding.buttonC.performClick()
        idle()
        assertEquals("Enter Old Passcode", typeCode("9999"))
        assertEquals("Enter Old Passcode", typeCode("12"))
        assertEquals("Enter New Passcode", typeCode("1234"))
        typeCode("5678")
        assertEquals("Re-enter Passcode", typeCode("5670"))
        assertTrue(ShadowDialog.getShownDialogs().last { find(it.window!!.decorView, OtpTextView::class.java) != null }.isShowing)
        assertEquals("1234", store.getString("PARENTAL_PASSCODE"))
    }

    @Test
    fun pauseBlockingResetsStreaksAndResumes() {
        val db = QuadaTraDatabase.getInstance(app)
        val row = arrayOf<Any?>("g1", "Social", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 1, 0, 0, "", "", 0, "", null, 7)
        db.openHelper.writableDatabase.execSQL("INSERT INTO GroupTable VALUES (" + "?,".repeat(27) + "?)", row)
        store.putObject(StreakCountModel(0L, 5, 9), "STREAK_g1")
        val settings = openSettings()

        settings.binding.buttonE.performClick()
        idle()
        assertTrue(store.getBoolean("DISABLE_PAUSED"))
        assertTrue(System.currentTimeMillis() - store.getLong("DISABLE_PAUSED_START_TIME") < 60_000)
        assertNotNull(settings.disableTimer)
        for (i in 0 until 100) {
            if (store.getObject("STREAK_g1", StreakCountModel::class.java).currentStreaks == 0) break
            Thread.sleep(50); idle()
        }
        assertEquals(0, store.getObject("STREAK_g1", StreakCountModel::class.java).currentStreaks)
        assertEquals(9, store.getObject("STREAK_g1", StreakCountModel::class.java).bestStreaks)

        settings.binding.buttonE.performClick()
        idle()
        assertFalse(store.getBoolean("DISABLE_PAUSED"))
        assertTrue(settings.binding.buttonE.text.startsWith("Disable Blocking for"))
    }

    @Test
    fun pauseWindowEndsAfterTheDisableTime() {
        store.putBoolean("DISABLE_PAUSED", true)
        store.putLong(System.currentTimeMillis() - store.getLong("DISABLE_BLOCK_TIME") + 60_000, "DISABLE_PAUSED_START_TIME")
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        assertTrue(service.isPaused())
        store.putLong(System.currentTimeMillis() - store.getLong("DISABLE_BLOCK_TIME") - 1, "DISABLE_PAUSED_START_TIME")
        assertFalse(service.isPaused())
        assertFalse(store.getBoolean("DISABLE_PAUSED"))
    }

    @Test
    fun customBlockScreenIsClosedToUnpaidUsers() {
        store.putBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE", true)
        val settings = openSettings()
        assertFalse(store.getBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE"))
        assertEquals(View.VISIBLE, settings.binding.panelF.visibility)
        settings.binding.switchB.performClick()
        assertFalse(store.getBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE"))
        assertEquals(View.GONE, settings.binding.buttonD.visibility)
    }

    @Test
    fun customBlockScreenEditorResetsAndSavesForAPayingUser() {
        LocalPlayStore.completePurchase(app.packageName, "kind_tip")
        store.putInt(0x112233, "CUSTOM_BLOCK_BACKGROUND")
        val settings = try { openSettings() } finally { LocalPlayStore.reset() }
        settings.binding.switchB.performClick()
        assertTrue(CustomBlockScreenSetting(store).hasCustomBlockScreen())
        assertEquals(View.VISIBLE, settings.binding.buttonD.visibility)
        settings.binding.buttonD.performClick()
        idle()
        val editor = settings.customBlockBinding!!
        editor.footerText.performClick()
        settings.customBlockImage = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        editor.secondaryButton.performClick()
        idle()
        assertEquals(android.graphics.Color.parseColor("#1d1d1d"), store.getInt("CUSTOM_BLOCK_BACKGROUND"))
        assertEquals(android.graphics.Color.parseColor("#7265E3"), CustomBlockScreenSetting(store).getContrastTextAccordingToBackgroundColor())
        assertEquals(android.graphics.Color.parseColor("#EDAB77"), CustomBlockScreenSetting(store).getAccentColorAccordingToBackgroundColor())
        assertNotEquals("", CustomBlockScreenSetting(store).getCustomBlockBackGroundDrawable())
    }

    /** The root of the sheet on screen, where a bottom sheet puts its content view. */
    private fun sheetContent(sheet: Dialog): View = sheet.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0)

    @Test
    fun guideButtonOpensThePermissionGuide() {
        val settings = openSettings()
        settings.binding.buttonB.performClick()
        idle()
        assertTrue(settings.dialog!!.isShowing)
        val guide = DataBindingUtil.bind<FaqDialogBinding>(sheetContent(settings.dialog!!))!!
        assertTrue(guide.xiaomiText.text.contains("Display Popup Window"))
        assertEquals(View.VISIBLE, guide.videoView.visibility)
    }

    @Test
    fun customizationLabelOpensTheCustomBlockScreenEditor() {
        store.putInt(0x112233, "CUSTOM_BLOCK_BACKGROUND")
        val settings = openSettings()
        settings.binding.labelF.performClick()
        idle()
        val editor = settings.customBlockBinding!!
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0x112233, (editor.rootLayout.background as android.graphics.drawable.ColorDrawable).color)
        // unpaid, the custom block screen itself stays off
        assertFalse(store.getBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE"))
    }

    @Test
    fun removeAdsButtonOpensTheTipJar() {
        val settings = openSettings()
        settings.binding.buttonF.performClick()
        idle()
        assertTrue(settings.dialog!!.isShowing)
        val tips = DataBindingUtil.bind<TipDialogBinding>(sheetContent(settings.dialog!!))!!
        assertEquals(listOf("$4.99", "$9.99", "$19.99"), listOf(tips.kindTipView, tips.generousTipView, tips.amazingTipView).map { it.text.toString() })
    }

    @Test
    fun preventUninstallAsksForDeviceAdmin() {
        val settings = openSettings()
        val switch = settings.binding.switchH
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, app.packageName + "/" + MyAccessibilityService::class.java.name)
        switch.isPressed = true
        switch.performClick()
        idle()
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(main.get()).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun helpTextsAndSectionsOpenAndClose() {
        val settings = openSettings()
        settings.binding.imageQ.performClick()
        idle()
        val help: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(help.isShowing)
        val b = settings.binding
        val label = b.tvInfoUnlockButtonLoc
        val before = label.visibility
        SettingsClickListener(settings, 2).onClick(b.imageS)
        assertNotEquals(before, label.visibility)
        SettingsClickListener(settings, 2).onClick(b.imageS)
        assertEquals(before, label.visibility)
        val section = b.lockInner.visibility
        SettingsClickListener(settings, 27).onClick(b.lockInner)
        idle()
        assertNotEquals(section, b.lockInner.visibility)
    }
}
