/*
 * Runs the app's settings screen: setupUi reads each stored preference, through the view model's
 * use cases or straight from their PreferenceStore's tinyDB keys, puts it into switches and
 * spinners, and attaches listeners that write changes back. onResume reads the device admin,
 * overlay and block screen states again, since the system screens launched from here can change
 * them. MainActivity holds the lock flags (isLocked, isSettingEnabled), and in onResume this
 * fragment registers itself as the activity's lockOverlay and overlayController, so lock requests
 * and countdown ticks come back here. A paused disable countdown is rebuilt from its stored start
 * time and length, and its ticks and finish go through onDisableTick and onDisableFinished. The
 * tip listeners added in setupUi are removed in onDestroy.
 */
package com.quadatra.ui.fragment.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentSettingsBinding
import app.NotificationHelper
import base.BaseFragment
import billing.TipManager
import app.billing.BillingHelper
import meltelin.TipPurchaseListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as d_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as g_2
import com.quadatra.R
import com.quadatra.service.DeviceAdminService
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.customviews.OtpListener
import com.quadatra.ui.customviews.OtpTextView
import constants.SpinnerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog as f_2
import listener.DisableTimerListener
import listener.LockOverlayListener
import model.UnlockOption
import options.SpinnerData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import storage.PreferenceStore
import timer.ProblemCountDownTimer
import app.util.DialogHelper
import app.coroutine.SettingsViewModel
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import app.settings.clicks.ResultCallback
import app.settings.clicks.SettingsClickListener
import app.settings.clicks.CheckedChangeHandler
import app.timer.TimerController
import app.tip.TipOption
import org.koin.android.ext.android.get
import ads.showInterstitialAd
import android.graphics.BitmapFactory
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import app.ui.binding.ContentBinding

/**
 * Implements three callback interfaces. Each one ends in the same few UI paths: onLockRequested
 * shows the passcode panel, onDisableTick and update show the disabled countdown, and
 * onDisableFinished and stop clear it.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>(),
    LockOverlayListener,
    DisableTimerListener,
    TimerController {
    /**
     * Koin provides the view model. Most preferences are read by casting a use case's repository
     * to PreferenceStore and using its tinyDB keys directly, so those keys must match whatever the
     * use cases write.
     */
    override val viewModel: SettingsViewModel by viewModel()
    val tipManager: TipManager by inject()
    /**
     * Koin resolves this lazily, on the first read of .value.
     */
    val dataStore: Lazy<AnalyticsLogger> = inject()
    /**
     * The result callback is empty. After returning from the overlay permission screen, onResume
     * reads the overlay flag again. Registering as a property initializer satisfies the rule that
     * launchers are registered before the fragment is STARTED.
     */
    val deviceOverlayActivityResult =
        registerForActivityResult(d_2()) {
        }
    /**
     * The callback is empty here too. onResume asks DevicePolicyManager for the admin state after
     * the system screen closes.
     */
    val deviceAdminActivityResult =
        registerForActivityResult(g_2()) {
        }
    /**
     * Set only when a paused disable countdown still has time left.
     */
    var disableTimer: ProblemCountDownTimer? = null
    /**
     * Holds the permission guide sheet so onDestroy can dismiss it and not leak its window.
     */
    var dialog: f_2? = null
    var bitmap: Bitmap? = null
    /**
     * Holds the last image picked for the custom block screen. A cancelled pick leaves it
     * unchanged.
     */
    var customBlockImage: Bitmap? = null

    /** The open custom block screen editor; a picked image is shown in it and saved with it. */
    var customBlockBinding: ContentBinding? = null
    /**
     * The picked Uri is opened through the content resolver and decoded. If the pick is cancelled
     * (null Uri), the stream cannot be opened, or decoding gives null, the callback returns early:
     * the previous image and the editor's preview stay as they were.
     */
    val customBlockImageResult =
        registerForActivityResult(GetContent()) { uri ->
            customBlockImage = uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) } ?: return@registerForActivityResult
            customBlockBinding?.arrowImage?.setImageBitmap(customBlockImage)
        }
    /**
     * Set to true just before the emergency-unlock purchase flow is launched, so that a completed
     * purchase can be matched to this request.
     */
    var removePasswordPending = false
    /**
     * A public alias for the base class's binding.
     */
    val viewBinding get() = binding
    /**
     * Created again on each notification switch click, before pinning or unpinning.
     */
    var helper: NotificationHelper? = null
    var isReady = false

    /**
     * spinnerC's adapter is built from this list in setupUi, and its selection listener indexes
     * this same list by position. The adapter's contents and this list must stay in the same
     * order.
     */
    var redirectOptions: List<UnlockOption> = SpinnerOptions.unlockOptions

    // Hides the premium panel once a tip purchase is reported
    private val tipListener: () -> Unit = {
        binding.panelF.visibility = GONE
    }
    /** This screen's store events: the emergency-unlock prices, the unlock bought, owned tips consumed. */
    val billingListener = TipPurchaseListener(3, this)

    /**
     * Removes both listeners that setupUi added. Without this, the tip manager would keep calling
     * listeners that reach into this fragment's binding after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        tipManager.removeListener(tipListener)
        tipManager.removeListener(billingListener)
    }

    /**
     * Runs on every return to the screen, including after the overlay permission or device admin
     * system screens. Switch states are therefore taken from the system and the stored flags, not
     * from what the user last tapped.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.lockOverlay = this
        (requireActivity() as? MainActivity)?.overlayController = this
        // Updates the accessibility and battery alert panels, which the user may have just changed
        // in system settings.
        refreshOverlayState()
        // Device Admin
        val b = requireContext()
        val dpm = b.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val cn = ComponentName(b, DeviceAdminService::class.java)

        // Setting switchH here fires its OnCheckedChangeListener whenever the state differs, so
        // coming back with a changed admin state runs handler 2 as well.
        val isAdminActivated = dpm.isAdminActive(cn)
        binding.switchH.isChecked = isAdminActivated

        // The admin state is read again and stored under DEVICE_ADMIN_ENABLE, so other readers of
        // tinyDB see the system's current answer, not a stale flag.
        val b2 = requireContext()
        val dpm2 = b2.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val cn2 = ComponentName(b2, DeviceAdminService::class.java)
        val isAdminActivated2 = dpm2.isAdminActive(cn2)

        (viewModel.deviceAdminUseCase.repository as PreferenceStore).tinyDB
            .putBoolean("DEVICE_ADMIN_ENABLE", isAdminActivated2)

        val isOverlayOn1 = viewModel.overlayUseCase.isEnabled()
        binding.switchF.isChecked = isOverlayOn1

        val isBlockScreenOn1 = viewModel.blockScreenUseCase.isEnabled()
        binding.switchG.isChecked = isBlockScreenOn1
        // The passcode button only makes sense while the block screen is on, so it is hidden
        // otherwise.
        val alertVisibility = if (viewModel.blockScreenUseCase.isEnabled()) VISIBLE else GONE
        binding.buttonC.visibility = alertVisibility
        // The subtitles show when at least one of the two blockers is on. For example, overlay off
        // and block screen on gives true.
        binding.setSubtitles(viewModel.overlayUseCase.isEnabled() || viewModel.blockScreenUseCase.isEnabled())
    }


    override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * Builds the screen in this order: lock and passcode state, countdown label and timer, tip
     * listeners, stored values into the controls, help dialogs, adapters, spinner selections, then
     * listeners. Controls get their values before listeners are attached, so filling them does not
     * trigger writes.
     */
    override fun setupUi() = with(binding) {
        // When the activity is locked, the disabled state is shown with the activity's
        // lastResumeTime in seconds. For example, 90000 shows "Disabled for 90s". A failed cast
        // gives 0 and shows "0s".
        if ((this@SettingsFragment.requireActivity() as MainActivity).isLocked) {
            setLoop(true)
            labelAB.visibility = GONE
            panelK.visibility = GONE
            labelI.text =
                "Disabled for ${((this@SettingsFragment.requireActivity() as? MainActivity)?.lastResumeTime ?: 0L) / 1000}s"
        } else {
            setLoop(false)
            refreshOverlayState()
        }
        // When isSettingEnabled is set, the settings are behind the passcode. The inner panel is
        // shown, the alerts are hidden, and the keyboard is raised for entry.
        if ((this@SettingsFragment.requireActivity() as MainActivity).isSettingEnabled) {
            setMuted(true)
            labelAB.visibility = GONE
            panelK.visibility = GONE
            innerBinding.root.visibility = VISIBLE
            focusOtpInput()
        } else {
            setMuted(false)
            innerBinding.root.visibility = GONE
            refreshOverlayState()
        }
        // The pause button starts with the label that its listener (24) puts back after a pause;
        // a paused countdown resumed next replaces it.
        binding.buttonE.text = "Disable Blocking for " + (viewModel.disableBlockTimeUseCase.repository as PreferenceStore).tinyDB.getLong("DISABLE_BLOCK_TIME") / 1000 / 60 + " min"
        // Runs after the button label is set. The label above uses integer division: a stored
        // 90000 ms becomes 90000/1000/60 = 1 min, and 300000 becomes 5 min.
        resumeDisableTimerIfPaused()
        // Paired with the removals in onDestroy. tipListener hides the premium panel when a tip
        // purchase is reported.
        tipManager.addListener(tipListener)
        tipManager.addListener(billingListener)
        // The app's client is connected already: asked again, as MainActivity's start asks for the first tab, it
        // reports the connection to this screen's listener, which then queries the unlock tips' prices.
        tipManager.startConnection(true, true)


        // Set initial states
        val isOverlayOn = viewModel.overlayUseCase.isEnabled()
        binding.switchF.isChecked = isOverlayOn

        val isBlockScreenOn = viewModel.blockScreenUseCase.isEnabled()
        binding.switchG.isChecked = isBlockScreenOn
        val alertVisibility = if (viewModel.blockScreenUseCase.isEnabled()) VISIBLE else GONE
        binding.buttonC.visibility = alertVisibility
        binding.setSubtitles(viewModel.overlayUseCase.isEnabled() || viewModel.blockScreenUseCase.isEnabled())

        // Each switch below reads its stored boolean directly from tinyDB. A key that was never
        // written reads as tinyDB's default.
        binding.switchD.isChecked =
            (viewModel.darkModeUseCase.repository as PreferenceStore).tinyDB.getBoolean("DARK_MODE")
        binding.switchF.requestLayout()

        binding.switchE.isChecked =
            (viewModel.streaksUseCase.repository as PreferenceStore).tinyDB.getBoolean("HIDE_STREAKS")
        binding.switchA.isChecked =
            (viewModel.unlockNotificationUseCase.repository as PreferenceStore).tinyDB.getBoolean("APP_UNLOCK_NOTIFICATION")

        // Each adapter is built from a list that the selection loops and listeners fetch again
        // from SpinnerData by index. The lists must come back in the same order on every call, or
        // a position would map to the wrong value.
        val adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item_layout, SpinnerOptions.unlockButtonLocations)
        val adapter1 =
            run { ArrayAdapter(requireContext(), R.layout.spinner_item_layout, SpinnerData.getLockSettingTimes(requireContext())) }
        val adapter2 =
            ArrayAdapter(requireContext(), R.layout.spinner_item_layout, SpinnerData.getDisableBlockTimes(requireContext()))
        val adapter3 = ArrayAdapter(requireContext(), R.layout.spinner_item_layout, SpinnerOptions.reminderTimes)
        val adapter4 = ArrayAdapter(
            requireContext(), R.layout.spinner_item_layout, SpinnerData.getUsageLimitTimes(requireContext())
        )
        val adapter5 = ArrayAdapter(
            requireContext(), R.layout.spinner_item_layout, SpinnerData.getCountdownTimes(requireContext())
        )
        val adapter6 = ArrayAdapter(
            requireContext(), R.layout.spinner_item_layout, SpinnerData.getResetDailyCountTimes(requireContext())
        )

        val adapter7 = ArrayAdapter(
            requireContext(), R.layout.spinner_item_layout, redirectOptions
        )

        // spinnerC gets its adapter early, from redirectOptions as it stands when setupUi runs.
        binding.spinnerC.adapter = adapter7

        // The sheet is kept in dialog so onDestroy can dismiss it if the fragment goes away while
        // the sheet is open.
        binding.buttonB.setOnClickListener {
            dialog = DialogHelper.showPermissionGuideSheet(requireContext(), deviceOverlayActivityResult, viewLifecycleOwner.lifecycle) // the permission guide (no guideFragment in the tree)
        }
        // Any failure while showing the overlay is only printed, so a tap never crashes the
        // screen.
        binding.buttonA.setOnClickListener {
            runCatching {
                (requireActivity() as? MainActivity)?.showOverlay()
            }.onFailure {
                it.printStackTrace()
            }
        }

        // Opens a feedback form in the in-app web view through the nav controller. imageG does the
        // same for a request form.
        binding.imageE.setOnClickListener {
            navigateToInAppWebViewScreen(
                findNavController(), "https://feedback.example/form"
            )

        }

        binding.imageG.setOnClickListener {
            navigateToInAppWebViewScreen(
                findNavController(), "https://feedback.example/request"
            )
        }
        binding.labelC.setOnClickListener {
            RateHelper.launchInAppReview(requireActivity())
        }

        binding.labelD.setOnClickListener {
            animateShare(requireContext(), binding.labelD)
        }

        binding.labelE.setOnClickListener {
            animateHeart(requireContext(), binding.labelE)
        }
        binding.labelG.setOnClickListener {
            app.settings.clicks.SettingsClickListener(this@SettingsFragment, 1).onClick(it) // the tip jar (no tipFragment in the tree)
        }
        // The block screen editor opens only in the completion callback of the full-screen
        // interstitial ad.
        binding.labelF.setOnClickListener {

            (requireActivity() as MainActivity).showFullScreenInterstitialAd {
                SettingsClickListener(this@SettingsFragment, 25).onClick(binding.labelF) // the custom block screen's editor (no customizationFragment in the tree)
            }
        }

        // This may be forced off below for users with no tip or premium.
        binding.switchB.isChecked = viewModel.customBlockScreenUseCase.isEnabled()

        binding.switchC.isChecked =
            (viewModel.customRedirectUseCase.repository as PreferenceStore).tinyDB.getBoolean("IS_CUSTOM_REDIRECT_ENABLED")
        binding.setDarkMode(
            (viewModel.customRedirectUseCase.repository as PreferenceStore).tinyDB.getBoolean("IS_CUSTOM_REDIRECT_ENABLED")
        )
        // The saved redirect URL is filled in before the TextWatcher is attached, so this setText
        // does not write the same value back.
        binding.inputField.setText(
            (viewModel.customRedirectUseCase.repository as PreferenceStore).tinyDB.getString("CUSTOM_BLOCK_SITE_REDIRECT_URL")
        )


        // 2131952011: emergency unlock tip text
        val unlockDateText = String.format(
            requireContext().getString(2131952011),
            viewModel.emergencyUnlockUseCase.getDisplayValue()
        )
        // labelF shows the emergency unlock text with the use case's display value. The spinnerC
        // listener replaces it with the chosen option's label.
        binding.labelF.text = unlockDateText


        // Buying any of the three tips, or having premium, hides the premium panel. Otherwise the
        // custom block screen is turned off, both on the switch and in storage, every time the
        // screen is built. switchB's listener is attached later, so this reset does not run its
        // handler.
        if (tipManager.isPurchased(
                "kind_tip", "generous_tip", "amazing_tip"
            ) || viewModel.premiumUseCase.isPremium()
        ) {
            binding.panelF.visibility = GONE
        } else {
            binding.switchB.isChecked = false
            (viewModel.customBlockScreenUseCase.repository as PreferenceStore).tinyDB
                .putBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE", false)
        }

        // This reads the flag after the reset above, so for users without a tip or premium the
        // editor button is always GONE.
        val blockScreenVisibility = if (viewModel.customBlockScreenUseCase.isEnabled()) VISIBLE else GONE
        binding.buttonD.visibility = blockScreenVisibility
        // The change is only handled while the premium panel is not VISIBLE, that is, after a tip
        // or premium hid it. Before that, toggling only moves the switch and nothing is stored.
        binding.switchB.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.panelF.visibility != VISIBLE) {
                CheckedChangeHandler(this@SettingsFragment, 3).onCheckedChanged(buttonView, isChecked)
            }
        }
        binding.panelF.setOnClickListener {
            onTelegramGroupClicked()
        }

        // Each info icon opens a fixed explanation dialog. imageR and imageP pass a video link
        // constant as refLink. The others pass null or leave it out.
        binding.imageN.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "Outside Picker",
                description = "When outside picker is enabled you can browse videos outside QuadaTra from your Device Storage.",
                refLink = null
            )

        }
        binding.imageM.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "Spectator Choice",
                description = "When spectator choice is enabled you will have to choose whether to open the app or not every time you open a blocked app.",
                refLink = null
            )
        }
        binding.imageK.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "Disable Timer",
                description = "Adds a cooldown timer to block or disable buttons, requiring you to wait before finalizing your choice, helping prevent impulsive decisions.",
                refLink = null
            )
        }
        binding.imageH.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "Changing Disable Timer",
                description = "Once the disable timer is activated, it cannot be modified for a set period to prevent tampering or bypassing restrictions, ensuring fairness. ",
                refLink = null
            )
        }
        binding.imageS.setOnClickListener {
            RateHelper.showIntentionSelectionDialog(
                requireContext(), requireActivity()
            )

        }
        binding.imageQ.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "What is Custom Redirect?",
                description = "The URL or link provided in this field will replace the default block screen when a blocked app is opened.",
                refLink = null
            )
        }
        binding.imageL.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "What are goals?",
                description = "When The Limit you select here or via Block Reels Button will also be used in Block Screen Countdown Limit.",
                refLink = null
            )
        }

        binding.imageF.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "What is Block Screen?",
                description = "Shows your daily usage anytime you open a blocked app, Black Screen settings (which reduce brightness and Freeze Device) and also requires you to wait for the mentioned delay before opening a blocked app when the screen kicks-in.",
                refLink = null
            )
        }

        binding.imageI.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "Reset on Goal Change",
                description = "When Enabled this will reset the daily usage whenever you change your goal to avoid any unforseen mistakes.",
                refLink = null
            )
        }
        binding.imageJ.setOnClickListener {
            DialogHelper.showCommonDialog(
                context = requireContext(),
                title = "Why you can't change LimitDuration?",
                description = "This option cannot be changed for a selected time by the user to prevent them from censoring their habits after setting a specific time.",
                refLink = null
            )
        }

        binding.imageR.setOnClickListener {
            DialogHelper.showCommonDialog(
                requireActivity(),
                title = "Instructions Video",
                description = "Click on the button below to watch a video on how to use this feature.",
                refLink = INSTRUCTIONS_COACH_MARK_VIDEO_URL,
            )
        }
        binding.imageP.setOnClickListener {
            DialogHelper.showCommonDialog(
                requireActivity(),
                title = "How To Exit - Coaching Instructions",
                description = "Click on the button below to watch a video on how to use this feature.",
                refLink = HOW_TO_EXIT_COACH_MARK_VIDEO_URL,
            )
        }
        binding.imageD.setOnClickListener {
            DialogHelper.showCommonDialog(
                requireContext(),
                title = "What is Counter?",
                description = "Adds a badge counter on top of unlock button for a better visual experience.",
            )
        }
        binding.imageC.setOnClickListener {
            DialogHelper.showCommonDialog(
                requireContext(),
                title = "Black Screen",
                description = "Gives you a brief Black Screen when the unlock timer is kicked in for a better experience and this timer cannot be skipped, then gradually dims the screen before freezing the device for the time of limit.",
            )
        }
        // Adapters are set before the loops below, since setSelection indexes into them.
        binding.spinnerH.adapter = adapter
        binding.spinnerE.adapter = adapter1
        binding.spinnerB.adapter = adapter2
        binding.spinnerA.adapter = adapter3
        binding.spinnerF.adapter = adapter4
        binding.spinnerD.adapter = adapter5
        binding.spinnerG.adapter = adapter6

        // Each loop selects every option equal to the stored value, so with duplicates the last
        // match wins. With no match, the spinner stays at position 0. AdapterView reports
        // selection after layout, so the listeners attached later still fire once for the starting
        // selection and write it back to storage.
        for ((index, option) in SpinnerOptions.unlockButtonLocations.withIndex()) {
            if (option == (viewModel.unlockButtonUseCase.repository as PreferenceStore).tinyDB.getString("UNLOCK_BUTTON_LOC")) {
                spinnerH.setSelection(index)
            }
        }
        for ((index, option) in SpinnerData.getLockSettingTimes(
            requireContext()
        ).withIndex()) {
            // Lock setting, disable and usage limit times match on timeValue.
            if (option.timeValue == (viewModel.lockSettingUseCase.repository as PreferenceStore).tinyDB.getLong("LOCK_SETTING_TIME")) {
                spinnerE.setSelection(index)
            }
        }
        for ((index, option) in SpinnerData.getDisableBlockTimes(
            requireContext()
        ).withIndex()) {
            if (option.timeValue == (viewModel.disableBlockTimeUseCase.repository as PreferenceStore).tinyDB.getLong("DISABLE_BLOCK_TIME")) {
                spinnerB.setSelection(index)
            }
        }
        // Reminder times are compared directly with the stored reminder string.
        for ((index, option) in SpinnerOptions.reminderTimes.withIndex()) {
            if (option == viewModel.reminderUseCase.getReminderTime()) {
                spinnerA.setSelection(index)
            }
        }
        for ((index, option) in SpinnerData.getUsageLimitTimes(
            requireContext()
        ).withIndex()) {
            if (option.timeValue == viewModel.usageLimitUseCase.getTime()) {
                spinnerF.setSelection(index)
            }
        }
        for ((index, option) in SpinnerData.getCountdownTimes(
            requireContext()
        ).withIndex()) {
            if (option.timeValue == viewModel.countdownUseCase.getTime()) {
                spinnerD.setSelection(index)
            }
        }
        for ((index, option) in SpinnerData.getResetDailyCountTimes(
            requireContext()
        ).withIndex()) {
            // Reset times match on label, not timeValue, unlike the other SpinnerData lists.
            if (option.label == viewModel.reminderUseCase.getResetDailyCountTime().label) {
                spinnerG.setSelection(index)
            }
        }
        // Unlock options match on value. setHdEnabled is called only when a match is found. It is
        // true for an option with a non-empty value, so an option with an empty value turns it
        // off.
        for ((index, option) in redirectOptions.withIndex()) {
            if (option.value == viewModel.emergencyUnlockUseCase.getSelectedValue()) {
                spinnerC.setSelection(index)
                binding.setHdEnabled(option.value.isNotEmpty())
            }
        }

        // Animates first, then passes the click to handler 17, which receives the switch as the
        // clicked view.
        binding.switchD.setOnClickListener {
            animateSwitch(binding.switchD, requireContext())
            SettingsClickListener(this@SettingsFragment, 17).onClick(it)
        }
        // The click has already flipped the switch, so the new state decides the action: checked
        // pins the notification, unchecked unpins it. Both happen only after the interstitial ad
        // finishes.
        binding.switchA.setOnClickListener {
            (requireActivity() as MainActivity).showFullScreenInterstitialAd {
                helper = NotificationHelper(requireContext())
                if (!binding.switchA.isChecked) {
                    unpinNotification()
                } else {
                    pinNotification()
                }
            }
        }
        // The click has already flipped switchF. Without display-over-apps permission, the switch
        // is turned back off, a toast explains why, and the system permission screen opens.
        // Nothing is stored, and onResume later reads the stored flag again.
        binding.switchF.setOnClickListener {
            (requireActivity() as MainActivity).showFullScreenInterstitialAd {
                try {
                    animateSwitch(binding.switchF, requireContext())
                    if (!Settings.canDrawOverlays(requireContext())) {
                        binding.switchF.isChecked = false
                        Toast.makeText(
                            requireContext(),
                            "Please allow display over screen to activate this setting.",
                            Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                                "package:" + requireContext().packageName
                            )
                        )
                        deviceOverlayActivityResult.launch(intent)
                        return@showFullScreenInterstitialAd
                    }
                    // With permission granted, the new state is stored, and the overlay is shown
                    // or everything is hidden. In both cases isSettingEnabled is cleared and the
                    // muted state is lifted.
                    viewModel.overlayUseCase.setEnabled(binding.switchF.isChecked)
                    if (binding.switchF.isChecked) {
                        (requireActivity() as MainActivity).showOverlay()
                        (requireActivity() as MainActivity).isSettingEnabled = false
                        binding.setMuted(false)
                    } else {
                        (requireActivity() as MainActivity).isSettingEnabled = false
                        (requireActivity() as MainActivity).hideEverything()
                        binding.setMuted(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Saves each change at once. Its initial value was set before this listener existed, so
        // opening the screen writes nothing.
        binding.switchE.setOnCheckedChangeListener { buttonView, isChecked ->
            animateSwitch(binding.switchE, requireContext())
            (viewModel.streaksUseCase.repository as PreferenceStore).tinyDB.putBoolean("HIDE_STREAKS", isChecked)
        }
        // Stores the redirect flag and gives the same value to the binding's darkMode variable,
        // the way the initial value was set.
        binding.switchC.setOnCheckedChangeListener { buttonView, isChecked ->
            animateSwitch(binding.switchC, requireContext())

            (viewModel.customRedirectUseCase.repository as PreferenceStore).tinyDB
                .putBoolean("IS_CUSTOM_REDIRECT_ENABLED", isChecked)

            binding.setDarkMode(isChecked)
        }

        // Saves the redirect URL on every keystroke, with no validation. A null sequence is stored
        // as an empty string, so clearing the field stores "".
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val originalText = s?.toString() ?: ""
                (viewModel.customRedirectUseCase.repository as PreferenceStore).tinyDB
                    .putString("CUSTOM_BLOCK_SITE_REDIRECT_URL", originalText)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        val view: TextView = binding.inputField
        view.addTextChangedListener(textWatcher)

        // Handler 21 runs first. The passcode button then follows the switch, and the subtitles
        // read the stored flags again, so they show the change only if handler 21 has already
        // saved it.
        binding.switchG.setOnClickListener {
            animateSwitch(binding.switchG, requireContext())
            SettingsClickListener(this@SettingsFragment, 21).onClick(it)
            binding.buttonC.visibility = if (binding.switchG.isChecked) VISIBLE else GONE
            binding.setSubtitles(viewModel.overlayUseCase.isEnabled() || viewModel.blockScreenUseCase.isEnabled())
        }
        // Device admin changes go through handler 2. This also fires when onResume sets the switch
        // to match the system state.
        binding.switchH.setOnCheckedChangeListener { buttonView, isChecked ->

            animateSwitch(binding.switchH, requireContext())

            CheckedChangeHandler(this@SettingsFragment, 2).onCheckedChanged(buttonView, isChecked)
        }

        // Changes the parental passcode: old, new, then the new one again.
        binding.buttonC.setOnClickListener {
            SettingsClickListener(this@SettingsFragment, 22).onClick(it)
        }

        binding.buttonF.setOnClickListener {
            SettingsClickListener(this@SettingsFragment, 1).onClick(it) // the tip jar, the app's purchase (no removeAdsFragment in the tree)
        }
        // The position is looked up in a fresh SpinnerData list, and its timeValue is stored, not
        // the label.
        binding.spinnerF.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    val selectedValue = SpinnerData.getUsageLimitTimes(requireContext())[position]
                    viewModel.usageLimitUseCase.setTime(selectedValue.timeValue)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // The position indexes redirectOptions, the list the adapter was built from.
        binding.spinnerC.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Get the selected item
                    val selectedValue = redirectOptions[position]

                    // The pick's price (its label) goes with it, and the unlock's label shows it.
                    viewModel.emergencyUnlockUseCase.setSelectedValue(selectedValue.value, selectedValue.label)
                    // The chosen label is formatted into the same string resource used in setupUi,
                    // so the unlock text always shows the current choice.
                    binding.labelF.text = String.format(requireContext().getString(2131952011), selectedValue.label)

                    // An option with an empty value turns the HD state off. Any other option turns
                    // it on.
                    binding.setHdEnabled(selectedValue.value.isNotEmpty())
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        // After saving the countdown, the passcode button's visibility is computed again from the
        // stored block screen flag.
        binding.spinnerD.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Get the selected item
                    val selectedValue = SpinnerData.getCountdownTimes(requireContext())[position]
                    viewModel.countdownUseCase.setTime(selectedValue.timeValue)

                    val alertVisibility = if (viewModel.blockScreenUseCase.isEnabled()) VISIBLE else GONE
                    binding.buttonC.visibility = alertVisibility
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        // The whole option is stored, not just its time. The selected view's text is then set to
        // the option's label, so the collapsed spinner shows the label.
        binding.spinnerG.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Get the selected item
                    val selectedValue =
                        SpinnerData.getResetDailyCountTimes(requireContext())[position]
                    viewModel.reminderUseCase.setResetDailyCountTime(selectedValue)

                    val labelText = selectedValue.label
                    (binding.spinnerG).selectedView?.let {
                        (it as? TextView)?.text = labelText
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // The item's toString() is what gets stored, and it is what the loop in setupUi compares
        // against.
        binding.spinnerA.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Get the selected item
                    val selectedItem = parent.getItemAtPosition(position).toString()
                    viewModel.reminderUseCase.setReminderTime(selectedItem)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // Saves the unlock button location and shows the overlay again, so the button appears in
        // its new place at once. isSettingEnabled is cleared first.
        binding.spinnerH.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    (requireActivity() as? MainActivity)?.isSettingEnabled = false
                    // Get the selected item
                    val selectedValue =
                        parent.getItemAtPosition(position).toString()
                    (viewModel.unlockButtonUseCase.repository as PreferenceStore).tinyDB
                        .putString("UNLOCK_BUTTON_LOC", selectedValue)
                    (requireActivity() as? MainActivity)?.showOverlay()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // Saves the timeValue of the chosen lock setting time.
        binding.spinnerE.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Get the selected item
                    val selectedValue =
                        SpinnerData.getLockSettingTimes(requireContext())[position]
                    viewModel.lockSettingUseCase.setTime(selectedValue.timeValue)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // Saves the disable length. The buttonE label and resumeDisableTimerIfPaused both read
        // this stored value.
        binding.spinnerB.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Get the selected item

                    val selectedValue = SpinnerData.getDisableBlockTimes(requireContext())[position]
                    viewModel.disableBlockTimeUseCase.setTime(selectedValue.timeValue)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        // Pausing or disabling blocking goes through handler 24.
        binding.buttonE.setOnClickListener {
            SettingsClickListener(this@SettingsFragment, 24).onClick(it)
        }
        // The emergency unlock (shown while the settings are locked and an unlock tip is chosen): bought, it lifts the lock
        binding.buttonG.setOnClickListener {
            // The flag is set before the flow starts, because the purchase result arrives later
            // through the billing listener. The product bought is the unlock value currently
            // chosen in spinnerC.
            removePasswordPending = true
            BillingHelper.launchBillingFlow(tipManager, requireActivity(), viewModel.emergencyUnlockUseCase.getSelectedValue())
        }

        // Any failure while showing the ad or opening the editor is silently dropped.
        binding.buttonD.setOnClickListener {
            // runCatching keeps the tap from crashing if the activity is gone or the ad call
            // throws.
            runCatching {
                requireActivity().showInterstitialAd {
                    SettingsClickListener(this@SettingsFragment, 25).onClick(binding.buttonD)
                }
            }
        }
    }

    /**
     * Runs two checks in order. If accessibility is off, darkMode is set false and the battery
     * check is skipped. If accessibility is on and isIgnoringBatteryOptimizations2 returns true,
     * both alert panels are hidden and the method returns. Any exception is printed and dropped,
     * including the one requireContext throws when a timer callback arrives after the fragment is
     * detached.
     */
    fun refreshOverlayState() {
        try {
            val isAccessibilityOn =
                DialogHelper.isAccessibilityServiceEnabled(requireContext())

            if (isAccessibilityOn) {
                binding.setDarkMode(true)

                val isBatteryOptimized =
                    DialogHelper.isIgnoringBatteryOptimizations2(requireContext())

                if (isBatteryOptimized) {
                    // autoPlay is a binding variable set from the battery check: true here, false
                    // below.
                    binding.setAutoPlay(true)

                    binding.labelAB.visibility = GONE
                    binding.panelK.visibility = GONE
                    return // All checks passed
                } else {
                    binding.setAutoPlay(false)
                }
            } else {
                binding.setDarkMode(false)
            }

            // Only show the alert panel if both checks fail
            if (binding.notifications == false && binding.darkMode == false) {
                binding.labelAB.visibility = VISIBLE
                binding.panelK.visibility = VISIBLE
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the same passcode state as the isSettingEnabled branch of setupUi. The activity calls
     * it through the lockOverlay registered in onResume.
     */
    override fun onLockRequested() {
        binding.setMuted(true)
        binding.innerBinding.root.visibility = VISIBLE
        binding.labelAB.visibility = GONE
        binding.panelK.visibility = GONE
        focusOtpInput()

    }

    /**
     * Rebuilds a paused countdown from storage: remaining = DISABLE_BLOCK_TIME + pause start −
     * now. For example, 300000 ms with a start 120000 ms ago leaves 180000 ms, so the timer runs
     * for 180 s.
     */
    fun resumeDisableTimerIfPaused() {
        val isDisablePaused =
            (viewModel.disablePausedCheckUseCase.repository as PreferenceStore).tinyDB.getBoolean("DISABLE_PAUSED")

        if (isDisablePaused) {
            val pauseStartTime =
                (viewModel.disablePausedStartUseCase.repository as PreferenceStore).tinyDB.getLong("DISABLE_PAUSED_START_TIME")
            val remainingTime =
                (viewModel.disableBlockTimeUseCase.repository as PreferenceStore).tinyDB.getLong("DISABLE_BLOCK_TIME") +
                    pauseStartTime - System.currentTimeMillis()
            Log.e("DISABLE TIMER", "checkDisablePaused: ${remainingTime / 1000}")


            // When time is left, the button is tinted and the timer is started with this fragment
            // as its listener. Once the time has run out, the paused flag is cleared so the next
            // check skips this work.
            if (remainingTime > 0) {
                val purple = Color.parseColor("#7265e3")

                val colorStateList = ColorStateList.valueOf(purple)
                binding.buttonE.backgroundTintList = colorStateList

                disableTimer =
                    ProblemCountDownTimer(remainingTime, this)
                disableTimer?.start()


            } else {
                (viewModel.disablePausedResetUseCase.repository as PreferenceStore).tinyDB
                    .putBoolean("DISABLE_PAUSED", false)

            }
        }
    }

    /**
     * Integer division drops the fraction: 45999 ms shows "Disabled for 45s". The alert panels
     * stay hidden while the countdown runs.
     */
    override fun onDisableTick(countdownTime: Long) {
        binding.setLoop(true)
        binding.labelAB.visibility = GONE
        binding.panelK.visibility = GONE
        binding.labelI.text = "Disabled for ${countdownTime / 1000}s"
    }

    /**
     * Ends the disabled state, asks the scroll container to lay out again for the changed content,
     * and lets refreshOverlayState decide whether the alert panels come back.
     */
    override fun onDisableFinished() = with(binding) {

        setLoop(false)
        scrollContainer.requestLayout()
        refreshOverlayState()

    }

    /**
     * Focuses the hidden input at once. The soft keyboard is asked for 360 ms later on the main
     * looper, which gives the panel time to appear. The posted call is not tied to the view's
     * lifecycle.
     */
    private fun focusOtpInput() = with(binding.innerBinding) {

        with(otpView as OtpTextView) {
            hiddenInput?.requestFocus()
            Handler(Looper.getMainLooper()).postDelayed({
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(hiddenInput, InputMethodManager.SHOW_IMPLICIT)
            }, 360L)

            // When a completed entry matches, the passcode panel is hidden, the alerts return, and
            // the activity's flags and callbacks are cleared, so MainActivity stops sending lock
            // events here. An entry that does not match changes nothing and leaves its digits in
            // the field.
            setOtpListener(object : OtpListener {
                override fun onInteractionListener() {}
                override fun onOtpCompleted(otp: String) {
                    if (otp == "0009") {
                        with(binding) {
                            setMuted(false)
                            setLoop(false)
                            labelAB.visibility = VISIBLE
                            panelK.visibility = VISIBLE
                            innerBinding.root.visibility = GONE
                            (requireActivity() as? MainActivity)?.isSettingEnabled = false
                            (requireActivity() as? MainActivity)?.lockOverlay = null
                            (requireActivity() as? MainActivity)?.overlayController = null
                        }
                        // Clears the field so the next lock starts with empty input.
                        setOTP("")
                    }

                }

            })
        }


    }

    /**
     * Asks Koin for the tracker on each call instead of keeping a reference.
     */
    fun getEventTracker(): AnalyticsTracker = get()

    /** The emergency-unlock tips, as the billing listener reports them, fill the unlock spinner. */
    fun showTipOptions(options: List<TipOption>) = ResultCallback(this, 0).invoke(options.map { UnlockOption(it.label, it.productId) })

    /** The settings lock's countdown is shown as the disabled countdown. */
    override fun update(timeLeftMs: Long) = onDisableTick(timeLeftMs)

    /**
     * A stop from the controller ends the display just as the disable countdown's own finish does.
     */
    override fun stop() = onDisableFinished()

    companion object {
        // @JvmField exposes these as plain static fields to Java callers, not through getters.
        @JvmField
        val DEFAULT_POSITION = 0

        /** View.VISIBLE */
        @JvmField
        val DEFAULT_STATE = 0
    }

}
