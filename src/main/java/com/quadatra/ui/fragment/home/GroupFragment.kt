/*
 * Drives the group screen. initViews reads the host MainActivity's lock and setting flags to set
 * the two header toggles and wires the buttons to index-keyed click listeners. It then either
 * starts loading group schedules on the view lifecycle's IO scope or first disables the primary
 * button and defers the next step. Two bottom sheets are built here: showSetupSheet for picking
 * apps and sites, and loadGroupSettings for editing a group. Their working state lives in mutable
 * fields, such as the item lists, exerciseScheduleModel and bindingGroupBottomSheet, which outside
 * listener classes reach through the companion's static helpers. Lifecycle callbacks dismiss open
 * sheets and detach the purchase listener that initViews registers.
 */
package com.quadatra.ui.fragment.home

import app.home.group.AppDetailsAdapter
import app.home.group.GroupListAdapter
import adapters.LockStateListener
import app.home.group.ScheduleListAdapter
import app.home.group.WebsiteAdapter
import analytics.AnalyticsTracker as EventLogger
import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import base.FragmentHost
import app.billing.BillingHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as g_2
import meltelin.TipPurchaseListener
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.google.android.gms.internal.measurement.L0_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadatra.R
import com.elvedor.domain.model.AppDetails as AppInfo
import com.elvedor.domain.model.PredefineWebsiteModel
import com.quadatra.model.SpinnerTimeModel
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.customviews.OtpTextView
import app.ui.binding.BaseToggleBinding
import app.ui.binding.SearchContentBinding as DialogAppBinding
import app.ui.binding.PlayerSettingsBinding as GroupBottomSheetBinding
import extensions.hide
import extensions.show
import app.group.coroutines.NoOpToggle
import app.group.coroutines.DayToggleListener
import app.group.coroutines.DialogActionClickListener
import app.group.coroutines.FragmentDelayedTask
import group.GroupClickListener as GroupActionClickListener
import app.group.coroutines.loadGroupSchedules
import app.group.coroutines.GroupSpinnerUpdater
import app.group.coroutines.loadGroupCoroutine
import app.group.coroutines.OtpResultListener
import app.group.coroutines.ScheduleTimePickerCallback
import app.group.coroutines.ScreenTimeDialogDismissListener
import app.group.coroutines.SearchQueryListener
import app.group.coroutines.SearchTextWatcher
import app.group.coroutines.SelectAllRunnable
import app.group.coroutines.SelectAppsClickListener
import app.group.coroutines.SiteAddClickListener
import app.group.coroutines.SiteEditOrToggleHandler
import app.group.coroutines.TimePickerClickListener
import app.groups.GroupManager
import app.installed.InstalledAppsLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.GroupClickListener
import listeners.TimerController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.presets.AlternativeActiveState
import app.data.presets.AlternativeType
import app.data.presets.FilterType
import app.data.presets.ListConstants
import results.LauncherCallback
import app.blockscreen.ClickActionListener as SheetClickListener
import spinner.SpinnerArrayAdapter
import storage.PreferenceStore
import analytics.AnalyticsTracker
import utils.SpinnerOptions
import viewtree.FragmentLayoutListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * onCountdownTick, onDisabled and onSyncStarted are the interface callbacks here, and they update
 * the same toggles that initViews sets. onResume installs this fragment as the activity's
 * lockFragment and overlayController, so those callbacks reach it while it is shown.
 */
class GroupFragment : FragmentHost<BaseToggleBinding, GroupManager>(),
    LockStateListener,
    TimerController, GroupClickListener {

    /**
     * Reset to null at the start of every loadGroupSettings, so a title from an earlier sheet
     * never carries into a new one.
     */
    var pendingTitle: String? = null

    override val layoutId: Int
        get() = R.layout.fragment_group

    /**
     * Resolved lazily through Koin; initViews and onResume read its settings, trial, setupState
     * and prefs members.
     */
    override val viewModel: GroupManager by viewModel()

    // Helpers
    val scheduleManager: BillingHelper by inject()
    /**
     * Null until initViews creates it with the fragment's context; code running before initViews
     * finds no loader.
     */
    var alertHelper: InstalledAppsLoader? = null
    val analytics: AnalyticsTracker by inject()
    /** The group settings sheet while it is open; GroupSetupAction inflates it. */
    @JvmField var binding: GroupBottomSheetBinding? = null
    /**
     * Both names read and write the single binding field, so the companion's getBinding,
     * setBinding and updateModeUi see the same sheet binding as code using the JvmField directly.
     */
    var bindingGroupBottomSheet: GroupBottomSheetBinding?
        get() = binding
        set(value) { binding = value }
    /**
     * Plain fields with no getters, so listener classes can assign and read them directly.
     */
    @JvmField var scheduleHelper: GroupListAdapter? = null
    /**
     * Dismissed in onPause, onStop and onDestroyView, so it never outlives the visible screen.
     */
    @JvmField var statusDialog: BottomSheetDialog? = null
    /**
     * Starts at DEFAULT_STATE, which is 0.
     */
    @JvmField var selectedIndex = DEFAULT_STATE
    /**
     * showSetupSheet hands appList to AppDetailsAdapter and siteList to WebsiteAdapter, so both
     * lists must be filled before the sheet opens for the adapters to see content.
     */
    val appList = arrayListOf<AppInfo>()
    val siteList = arrayListOf<PredefineWebsiteModel>()
    /**
     * Both selection lists are cleared at the start of each loadGroupSettings and exposed through
     * getSelectedItems and getUnselectedItems.
     */
    val selectedItems = arrayListOf<AppInfo>()
    val unselectedItems = arrayListOf<PredefineWebsiteModel>()
    /**
     * Each sheet field holds the most recent dialog only; showSetupSheet and loadGroupSettings
     * replace the reference without dismissing the dialog it held before.
     */
    var groupSettingsDialog: BottomSheetDialog? = null
    var sitesBottomSheet: BottomSheetDialog? = null
    var confirmDialog: BottomSheetDialog? = null
    var selectionDialog: BottomSheetDialog? = null
    /**
     * exerciseDialog and timeDialog are dismissed only in onDestroyView, not in onPause, unlike
     * the other sheets.
     */
    var exerciseDialog: BottomSheetDialog? = null
    @JvmField var timeDialog: BottomSheetDialog? = null
    /**
     * Assigned in loadGroupSettings before its coroutine starts; reading it before the first
     * loadGroupSettings call throws UninitializedPropertyAccessException.
     */
    lateinit var groupScheduleAdapter: ScheduleListAdapter
    /**
     * Replaced with a new deepCopy of the default on every loadGroupSettings. The day and time
     * listeners bound in bindExerciseSchedule mutate whichever instance they captured.
     */
    var exerciseScheduleModel: GroupExerciseScheduleDBModel = ListConstants.defaultExerciseSchedule.deepCopy()
    val groupSettingIntroKey = "GROUP_SETTING_INTRO"
    /** Set when the tip purchase flow is started from this screen. */
    var flagPending = false
    var introShown = false
    /**
     * Computed on every read rather than stored, so it reflects the current view binding.
     */
    val viewBinding get() = requireBinding()
    /** The package of the app last picked in the group sheet's app picker. */
    var selectedPackageName: String? = null

    /** No screen of this tree shows a progress dialog, so the save and delete flows have none to hide. */
    fun hideProgressDialog() {}

    override fun initViews() {
        // hasResults is true only when an emergency-unlock product is chosen.
        requireBinding().hasResults = viewModel.settings.getSites().isNotEmpty()
        // The emergency-unlock tip string is used as a format pattern, and
        // viewModel.settings.getDefault() fills its placeholder.
        requireBinding().emptyText.text =
            String.format(
                requireContext().getString(R.string.string_emergency_unlock_tip),
                viewModel.settings.getDefault()
            )

        // The plain cast throws ClassCastException under any other host activity, whereas the
        // title line below uses a safe cast with a 0 fallback. lastResumeTime is divided by 1000,
        // so 90500 becomes "Disabled for 90s".
        if ((requireActivity() as MainActivity).isLocked) {
            requireBinding().setToggleValue1(true)
            requireBinding().titleView.text =
                "Disabled for ${((requireActivity() as? MainActivity)?.lastResumeTime ?: 0L) / 1000}s"
        } else {
            requireBinding().setToggleValue1(false)
        }

        // When the setting flag is on, the OTP layout is shown and its hidden input takes focus;
        // otherwise the layout is removed from layout with GONE.
        if ((requireActivity() as MainActivity).isSettingEnabled) {
            requireBinding().setToggleValue2(true)
            requireBinding().otpLayout.root.visibility = View.VISIBLE
            focusOtpInput()
        } else {
            requireBinding().setToggleValue2(false)
            requireBinding().otpLayout.root.visibility = View.GONE
        }

        // Registered here and removed in onPause and onDestroyView. onResume does not register it
        // again, so after a pause it stays detached until initViews runs once more.
        scheduleManager.addListener(scheduleObserver)
        alertHelper = InstalledAppsLoader(requireContext())
        // GroupActionClickListener takes a different index per view: 0 primary, 1 secondary, 2
        // enabledFlag, 3 emptyText, 4 the picker sheet's textValue.
        requireBinding().primaryButton.setOnClickListener(GroupActionClickListener(this@GroupFragment, 0))

        requireBinding().secondaryButton.setOnClickListener(GroupActionClickListener(this@GroupFragment, 1))

        // The tip icon is visible only when isPurchased returns false for these three ids and
        // viewModel.trial.check() is false; either being true hides it.
        if (!scheduleManager.isPurchased(
                "kind_tip",
                "generous_tip",
                "amazing_tip"
            ) && !viewModel.trial.check()
        )
            requireBinding().iconView.visibility = View.VISIBLE
        else
            requireBinding().iconView.visibility = View.GONE

        requireBinding().iconView.setOnClickListener(GroupActionClickListener(this@GroupFragment, 2))

        requireBinding().emptyText.setOnClickListener(GroupActionClickListener(this@GroupFragment, 3))

        // If any of the three setup flags is true, schedules load at once. Otherwise the primary
        // button is disabled and FragmentDelayedTask with index 1 is posted to the main looper
        // after 100 ms.
        if (viewModel.setupState.check()
            || (viewModel.prefs.store as PreferenceStore).prefs.getBoolean("SHOWN_SUCCESS_SETUP")
            || viewModel.prefs.check()
        ) {
            observeLifecycle()
        } else {
            requireBinding().primaryButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(FragmentDelayedTask(this@GroupFragment, 1), 100L)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. On newer ones the request fires on every initViews, and LauncherCallback(5)
        // receives the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment reaches STARTED. This one uses the StartActivityForResult contract.
     */
    val settingsLauncher = registerForActivityResult(g_2(), LauncherCallback(4))

    /**
     * Created once per fragment, so the same instance goes to addListener and removeListener and
     * removal actually matches.
     */
    val scheduleObserver = TipPurchaseListener(1, this@GroupFragment)

    /**
     * Uses the same whole-second text as initViews, so 4999 ms remaining reads "Disabled for 4s".
     */
    override fun onCountdownTick(remainingMillis: Long) {
        requireBinding().setToggleValue1(true)
        requireBinding().titleView.text = "Disabled for ${remainingMillis / 1000}s"
    }

    override fun onDisabled() {
        requireBinding().setToggleValue1(false)
    }

    /**
     * Does the same as the enabled branch of initViews, so the OTP view appears and takes focus
     * while the screen is visible.
     */
    override fun onSyncStarted() {
        requireBinding().setToggleValue2(true)
        requireBinding().otpLayout.root.visibility = View.VISIBLE
        focusOtpInput()
    }

    /**
     * Safe casts make the two assignments below do nothing when the host is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.lockFragment = this
        (requireActivity() as? MainActivity)?.overlayController = this

        // This whole block runs on every resume while SHOWN_SUCCESS_SETUP is true, not only on the
        // first resume.
        if ((viewModel.prefs.store as PreferenceStore).prefs.getBoolean("SHOWN_SUCCESS_SETUP")) {
            if (!viewModel.prefs.check() && !viewModel.setupState.check()) {
                val jsonObject = L0_2.n(
                    "Description",
                    "“Tap to checkout more group settings” pop-up notification appears"
                )
                // The same event name and description go to both eventLogger() and analytics, and
                // each is flushed right after logging.
                eventLogger().logEvent(jsonObject, "CHECKOUT_MORE_GROUP_SETTINGS_POPUP")
                eventLogger().flush()

                analytics.trackEvent(
                    mapOf(
                        "Description" to "“Tap to checkout more group settings” pop-up notification appears"
                    ), "CHECKOUT_MORE_GROUP_SETTINGS_POPUP"
                )
                analytics.flush()
            }

            // A new global-layout listener is added to footerLayout on each qualifying resume.
            requireBinding().footerLayout.viewTreeObserver.addOnGlobalLayoutListener(
                FragmentLayoutListener(5, this@GroupFragment)
            )

            (viewModel.prefs.store as PreferenceStore).prefs.putBoolean("SHOWN_INTRO_VIEW", true)
            (viewModel.prefs.store as PreferenceStore).prefs.putBoolean("FIRST_OPEN", true)
        }
    }

    /**
     * viewLifecycleOwnerLiveData.value is null before the view exists and after onDestroyView, so
     * the call then silently does nothing. Otherwise the job is cancelled with the view lifecycle,
     * and because it runs on Dispatchers.IO, any view work inside must return to the main thread.
     */
    fun observeLifecycle() {
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(
            Dispatchers.IO,
            block = { loadGroupSchedules(this@GroupFragment) }
        )
    }

    /**
     * showSearchMode hides the select-all boxes and makes the sheet non-cancelable. nonCancelable
     * reaches only the dismiss listener.
     */
    fun showSetupSheet(
        showSearchMode: Boolean, nonCancelable: Boolean
    ) {
        // Bails out when detached or when the activity is finishing or destroyed, since a dialog
        // shown on a dead window fails.
        if (!isAdded) return

        if (requireActivity().isFinishing || requireActivity().isDestroyed) return

        sitesBottomSheet = BottomSheetDialog(requireContext())
        val inflater = LayoutInflater.from(requireContext())

        // Inflated without a parent; setContentView supplies the layout parameters for the root.
        val bindingDialogApp: DialogAppBinding =
            DialogAppBinding.bind(
                inflater.inflate(
                    R.layout.sheet_active_setup, null
                )
            )
        sitesBottomSheet?.setContentView(bindingDialogApp.root)

        // The sheet opens fully with no collapsed step and no dragging. Back can close it only
        // outside search mode, and an outside touch never closes it.
        sitesBottomSheet?.behavior?.state = 3
        sitesBottomSheet?.behavior?.peekHeight = 0
        sitesBottomSheet?.behavior?.skipCollapsed = true
        sitesBottomSheet?.behavior?.isDraggable = false
        sitesBottomSheet?.setCancelable(!showSearchMode)
        sitesBottomSheet?.setCanceledOnTouchOutside(false)
        sitesBottomSheet?.behavior?.maxWidth = -1

        // A view looked up by a fixed id is stretched to the full screen; if the lookup finds
        // nothing, the null-safe calls skip the resize.
        val bottomSheet =
            sitesBottomSheet?.findViewById<View>(2131296499)
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

        sitesBottomSheet?.create()
        sitesBottomSheet?.show()

        // The sheet starts with the empty text showing and the results list hidden; the delayed
        // runnables below run after show.
        bindingDialogApp.iconView.isSelected = true
        bindingDialogApp.isEmpty = true
        bindingDialogApp.emptyText.visibility = View.VISIBLE
        bindingDialogApp.resultsList.visibility = View.GONE

        val searchSiteButton: View = bindingDialogApp.cbSelectAllSites
        val searchAppButton: View = bindingDialogApp.cbSelectAllAps

        // The "select all" boxes follow the sheet mode
        if (showSearchMode) {
            searchAppButton.hide()
            searchSiteButton.hide()
        } else {
            searchAppButton.show()
            searchSiteButton.show()
        }

        // The Ref holders are shared mutable cells. A listener that replaces an adapter or flips a
        // flag is seen by every other listener holding the same Ref. screenTimeSet is shared by
        // the add, help and dismiss listeners.
        val appAdapter = Ref.ObjectRef<AppDetailsAdapter>()
        appAdapter.element = AppDetailsAdapter(appList, viewModel, NoOpToggle)
        val siteAdapter = Ref.ObjectRef<WebsiteAdapter>()
        val appsAdded = Ref.BooleanRef()
        val websitesAdded = Ref.BooleanRef()
        val screenTimeSet = Ref.BooleanRef()
        siteAdapter.element =
            WebsiteAdapter(siteList, viewModel, SiteEditOrToggleHandler(this@GroupFragment, siteAdapter, 0))

        // Two SelectAllRunnable tasks run 100 ms after show, index 0 with the app adapter and
        // appsAdded, and index 1 with the site adapter and websitesAdded.
        Handler(Looper.getMainLooper()).postDelayed(
            SelectAllRunnable(
                this@GroupFragment,
                appsAdded,
                bindingDialogApp,
                appAdapter,
                0
            ), 100L
        )
        Handler(Looper.getMainLooper()).postDelayed(
            SelectAllRunnable(
                this@GroupFragment,
                websitesAdded,
                bindingDialogApp,
                siteAdapter,
                1
            ), 100L
        )

        bindingDialogApp.iconView.setOnClickListener(
            com.google.android.material.datepicker.m_2(6, bindingDialogApp)
        )

        bindingDialogApp.valueText.setOnClickListener(
            SheetClickListener(
                this@GroupFragment,
                1,
                bindingDialogApp,
            )
        )

        bindingDialogApp.textValue.setOnClickListener(
            GroupActionClickListener(this@GroupFragment, 4)
        )

        // The query listener holds the Ref rather than the adapter, so filtering follows any
        // adapter later stored in it.
        bindingDialogApp.searchView.setOnQueryTextListener(
            SearchQueryListener(
                0, appAdapter
            )
        )

        // Each select-all box gets its own flag and adapter Ref, with index 0 for apps and 1 for
        // sites.
        searchAppButton.setOnClickListener(
            DialogActionClickListener(
                appsAdded,
                appAdapter,
                bindingDialogApp,
                this@GroupFragment,
                0
            )
        )

        searchSiteButton.setOnClickListener(
            DialogActionClickListener(
                websitesAdded,
                siteAdapter,
                bindingDialogApp,
                this@GroupFragment,
                1
            )
        )

        bindingDialogApp.etSitesSearch.addTextChangedListener(
            SearchTextWatcher(
                siteAdapter, bindingDialogApp
            )
        )

        val siteAddListener =
            SiteAddClickListener(
                bindingDialogApp,
                this@GroupFragment,
                siteAdapter,
                0
            )

        bindingDialogApp.actionButton.setOnClickListener(siteAddListener)

        // The add button receives both adapter Refs and the sheet mode, and it shares
        // screenTimeSet with the help button and the dismiss listener.
        val searchAddListener = SelectAppsClickListener(
            this@GroupFragment,
            appAdapter,
            siteAdapter,
            showSearchMode,
            screenTimeSet
        )

        bindingDialogApp.actionIcon1.setOnClickListener(searchAddListener)

        val helpListener = SheetClickListener(screenTimeSet, 2, this@GroupFragment)
        bindingDialogApp.actionIcon2.setOnClickListener(helpListener)

        // The dismiss listener gets both mode flags and screenTimeSet, so what happens on close
        // depends on what the buttons recorded while the sheet was open.
        sitesBottomSheet?.setOnDismissListener(
            ScreenTimeDialogDismissListener(
                screenTimeSet,
                this@GroupFragment,
                bindingDialogApp,
                nonCancelable,
                showSearchMode
            )
        )
    }


    /**
     * Focus is requested at once, and FragmentDelayedTask with index 0 follows after 360 ms. The
     * OTP listener is attached on every call.
     */
    fun focusOtpInput() {
        val otpEditText =
            (requireBinding().otpLayout.otpView as OtpTextView).hiddenInput
        otpEditText?.requestFocus()

        Handler(Looper.getMainLooper()).postDelayed(FragmentDelayedTask(this@GroupFragment, 0), 360L)

        (requireBinding().otpLayout.otpView as OtpTextView).setOtpListener(OtpResultListener(this@GroupFragment, 0))
    }

    /** Fills the sheet's derived total-time label for the selections just made. */
    fun initSettingsViews() {
        // Delegates to the companion so that listener classes and this method share one total-time
        // calculation.
        updateTotalTime(this)
    }

    /**
     * Builds a new dialog on each call. groupCopy is null when group is null. All per-sheet state,
     * including the schedule model, the selection lists and pendingTitle, is reset before the
     * coroutine starts.
     */
    fun loadGroupSettings(group: GroupDBModel?, btn: Int, isCreate: Boolean) {
        groupSettingsDialog = BottomSheetDialog(requireContext())
        val groupCopy = group?.copy()

        val spinner1Items = arrayListOf<com.elvedor.domain.model.SubGroupDBModel>()
        val spinner2Items = arrayListOf<com.elvedor.domain.model.GroupScheduleDBModel>()
        val spinners2Data = Ref.ObjectRef<GroupExerciseScheduleDBModel>()

        spinners2Data.apply {
            element = ListConstants.defaultExerciseSchedule.deepCopy()
        }
        val exerciseSchedule2 = arrayListOf(
            ListConstants.DEFAULT_SCHEDULE.deepCopy()
        )

        exerciseScheduleModel = ListConstants.defaultExerciseSchedule.deepCopy()

        selectedItems.clear()
        unselectedItems.clear()

        pendingTitle = null

        val searchState = Ref.BooleanRef()

        // When isCreate is true the FilterType labels are reversed, so position p holds ordinal
        // size-1-p. With three values, ordinal 0 sits at position 2. Any code that maps a position
        // back to a FilterType must account for this.
        val setupSpinter1 = SpinnerArrayAdapter(
            requireContext(),
            FilterType.values().map { getString(it.labelRes) }
                .toMutableList()
                .apply { if (isCreate) reverse() }
        )

        val timeSpinner = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getAllTimeOptions(requireContext())
        )
        val timeSpinnerInSeconds = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getFullMinuteOptions(requireContext())
        )
        val countSpinner = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getCheckCountOptions(requireContext())
        )
        val timeSpinner2 = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getDayOptions(requireContext())
        )
        val timeSpinner3 = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getCustomMessages(requireContext())
        )
        val timeSpinner4 = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getExtendedDurationOptions(requireContext())
        )
        val timeSpinner5 = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getMinuteOptions(requireContext())
        )
        val timeSpinner6 = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getCheckDurationOptions(requireContext())
        )
        val timeSpinner7 = SpinnerArrayAdapter(
            requireContext(),
            SpinnerOptions.getMediumDurationOptions(requireContext())
        )
        val timeSpinner8 = SpinnerArrayAdapter(
            requireContext(),
            ListConstants.breathingOptions
        )
        val timeSpinner9 = SpinnerArrayAdapter(
            requireContext(),
            ListConstants.replacementApps
        )

        val spinnerAdapter2 = SpinnerArrayAdapter(
            requireContext(),
            AlternativeType.values().toList()
        )
        val spinnerAdapter3 = SpinnerArrayAdapter(
            requireContext(),
            AlternativeActiveState.values().toList()
        )

        // exerciseSchedule2 starts with one default entry. The adapter, ScheduleTimePickerCallback
        // and the coroutine all share that same list.
        groupScheduleAdapter = ScheduleListAdapter(
            exerciseSchedule2,
            viewModel,
            GroupSpinnerUpdater(this@GroupFragment, 0),
            ScheduleTimePickerCallback(
                this@GroupFragment,
                exerciseSchedule2
            )
        )

        // Runs in the view lifecycle scope on IO. If the view is gone nothing starts, although
        // groupSettingsDialog has already been replaced.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(
            Dispatchers.IO,
            block = { loadGroupCoroutine(
                btn,
                timeSpinner,
                timeSpinnerInSeconds,
                countSpinner,
                timeSpinner2,
                timeSpinner3,
                timeSpinner4,
                timeSpinner5,
                timeSpinner6,
                timeSpinner7,
                setupSpinter1,
                spinnerAdapter2,
                spinnerAdapter3,
                timeSpinner8,
                timeSpinner9,
                group,
                groupCopy,
                this@GroupFragment,
                exerciseSchedule2,
                spinner1Items,
                spinner2Items,
                spinners2Data,
                isCreate,
                searchState,
            ) }
        )
    }

    /**
     * The JvmStatic helpers give listener classes access to the fragment's fields and sheet logic.
     */
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Ordinal 0 turns both switches off; 1 turns on only switch5; 2 turns on only switch4,
         * hides the section and hiddenGroup, and swaps the label. Any other ordinal changes only
         * the spinner selection and icon. hiddenGroup is read from the fragment's binding, not
         * from the binding parameter.
         */
        @JvmStatic
        fun updateModeUi(
            fragment: GroupFragment,
            mode: FilterType,
            binding: GroupBottomSheetBinding?,
        ) {
            L0_2.t(binding?.modeSection)

            binding?.spinner6?.setSelection(mode.ordinal)

            binding?.actionIcon6?.setImageResource(mode.iconRes)

            when (mode.ordinal) {
                0 -> {
                    binding?.switch4?.isChecked = false
                    binding?.switch5?.isChecked = false

                    binding?.sectionLayout1?.visibility = View.VISIBLE
                    fragment.bindingGroupBottomSheet?.hiddenGroup?.visibility = View.VISIBLE
                    binding?.label2?.text =
                        fragment.requireContext().getString(R.string.apps_will_get_blocked)
                }

                1 -> {
                    binding?.switch4?.isChecked = false
                    binding?.switch5?.isChecked = true

                    binding?.sectionLayout1?.visibility = View.VISIBLE
                    fragment.bindingGroupBottomSheet?.hiddenGroup?.visibility = View.VISIBLE
                    binding?.label2?.text =
                        fragment.requireContext().getString(R.string.apps_will_get_blocked)
                }

                2 -> {
                    binding?.switch4?.isChecked = true
                    binding?.switch5?.isChecked = false

                    binding?.sectionLayout1?.visibility = View.GONE
                    fragment.bindingGroupBottomSheet?.hiddenGroup?.visibility = View.GONE
                    binding?.label2?.text =
                        fragment.requireContext().getString(R.string.other_friends)
                }
            }
        }

        /**
         * Throws if no group sheet binding is set. Day values 1 to 7 follow Calendar.SUNDAY
         * through SATURDAY, and other values are ignored. Days are only ever marked selected,
         * never cleared.
         */
        @JvmStatic
        fun bindExerciseSchedule(fragment: GroupFragment) {
            val model = fragment.exerciseScheduleModel
            val binding = fragment.bindingGroupBottomSheet!!.exerciseScheduleLayout

            model.days.forEach { day ->
                when (day) {
                    1 -> binding.setSundaySelected(true)
                    2 -> binding.setMondaySelected(true)
                    3 -> binding.setTuesdaySelected(true)
                    4 -> binding.setWednesdaySelected(true)
                    5 -> binding.setThursdaySelected(true)
                    6 -> binding.setFridaySelected(true)
                    7 -> binding.setSaturdaySelected(true)
                }
            }

            // A start of 14:05 prints "02:05 PM" with an English default locale; seconds and date
            // are ignored.
            val cal1 = Calendar.getInstance()
            cal1[Calendar.HOUR_OF_DAY] = model.startHour
            cal1[Calendar.MINUTE] = model.startMinute
            val timeStr1 = SimpleDateFormat(
                "hh:mm a",
                Locale.getDefault()
            ).format(cal1.time)
            binding.startTimeText.text = timeStr1


            val cal2 = Calendar.getInstance()
            cal2[Calendar.HOUR_OF_DAY] = model.endHour
            cal2[Calendar.MINUTE] = model.endMinute
            val timeStr2 = SimpleDateFormat(
                "hh:mm a",
                Locale.getDefault()
            ).format(cal2.time)
            binding.endTimeText.text = timeStr2

            // The toggle indices run 0 to 6, one less than the stored day numbers. All listeners
            // capture this model instance, so a later loadGroupSettings that replaces
            // exerciseScheduleModel leaves them editing the old one.
            binding.sundayView.setOnClickListener(DayToggleListener(binding, model, 0))
            binding.mondayView.setOnClickListener(DayToggleListener(binding, model, 1))
            binding.tuesdayView.setOnClickListener(DayToggleListener(binding, model, 2))
            binding.wednesdayView.setOnClickListener(DayToggleListener(binding, model, 3))
            binding.thursdayView.setOnClickListener(DayToggleListener(binding, model, 4))
            binding.fridayView.setOnClickListener(DayToggleListener(binding, model, 5))
            binding.saturdayView.setOnClickListener(DayToggleListener(binding, model, 6))

            binding.startTimeText.setOnClickListener(
                TimePickerClickListener(
                    fragment,
                    model,
                    binding,
                    0
                )
            )

            binding.endTimeText.setOnClickListener(
                TimePickerClickListener(
                    fragment,
                    model,
                    binding,
                    1
                )
            )
        }

        /**
         * The total is the count spinner's timeValue used as a multiplier times the duration
         * spinner's timeValue in milliseconds. A missing binding, spinner or selection counts as
         * 0, which shows the singular minute string with 0.
         */
        @JvmStatic
        fun updateTotalTime(fragment: GroupFragment) {
            val countSelected =
                if (fragment.bindingGroupBottomSheet != null && fragment.bindingGroupBottomSheet?.spinner3 != null) {
                    if (fragment.bindingGroupBottomSheet?.spinner3?.selectedItem != null) fragment.bindingGroupBottomSheet?.spinner3?.selectedItem as? SpinnerTimeModel else null
                } else
                    null

            val durationSelected =
                if (fragment.bindingGroupBottomSheet != null && fragment.bindingGroupBottomSheet?.spinner14 != null) {
                    if (fragment.bindingGroupBottomSheet?.spinner14?.selectedItem != null) fragment.bindingGroupBottomSheet?.spinner14?.selectedItem as? SpinnerTimeModel else null
                } else
                    null

            val total =
                (countSelected?.timeValue ?: 0L) * (durationSelected?.timeValue ?: 0L)

            fragment.bindingGroupBottomSheet?.label12?.let { label ->
                val context = fragment.requireContext()
                // Seconds are dropped. Three checks of 1,200,000 ms give 3,600,000 ms, which is 1
                // hour and 0 minutes, so the singular hour string is shown; 5,400,000 ms gives 1
                // hour and 30 minutes, so the hours-and-minutes string is shown.
                val totalHours = TimeUnit.MILLISECONDS.toHours(total)
                val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(total) % 60

                label.text = when {
                    totalHours > 0 && totalMinutes > 0 -> {
                        String.format(
                            context.getString(R.string.string_hour_and_minutes),
                            totalHours,
                            totalMinutes
                        )
                    }

                    totalHours > 0 -> {
                        if (totalHours > 1)
                            String.format(context.getString(R.string.string_hours), totalHours)
                        else
                            String.format(context.getString(R.string.string_hour), totalHours)
                    }

                    else -> {
                        if (totalMinutes > 1)
                            String.format(context.getString(R.string.string_minutes), totalMinutes)
                        else
                            String.format(context.getString(R.string.string_minute), totalMinutes)
                    }
                }
            }
        }

        @JvmStatic
        fun setBinding(fragment: GroupFragment, binding: GroupBottomSheetBinding?) {
            fragment.bindingGroupBottomSheet = binding
        }

        @JvmStatic
        fun getBinding(fragment: GroupFragment): GroupBottomSheetBinding? {
            return fragment.bindingGroupBottomSheet
        }

        @JvmStatic
        fun getGroupSettingsDialog(fragment: GroupFragment): BottomSheetDialog? {
            return fragment.groupSettingsDialog
        }

        @JvmStatic
        fun getEventLogger(fragment: GroupFragment): EventLogger {
            return fragment.eventLogger()
        }

        @JvmStatic
        fun getAnalyticsHelper(fragment: GroupFragment): AnalyticsTracker {
            return fragment.analytics
        }

        @JvmStatic
        fun getSelectedItems(fragment: GroupFragment): ArrayList<AppInfo> {
            return fragment.selectedItems
        }

        @JvmStatic
        fun getUnselectedItems(fragment: GroupFragment): ArrayList<PredefineWebsiteModel> {
            return fragment.unselectedItems
        }

        /**
         * Always passes nonCancelable as true.
         */
        @JvmStatic
        fun showSetupSheetFromStatic(
            fragment: GroupFragment,
            showSearchMode: Boolean
        ) {
            fragment.showSetupSheet(showSearchMode, nonCancelable = true)
        }
    }

    /**
     * Dismisses five sheets, leaving exerciseDialog and timeDialog open, and detaches the purchase
     * listener.
     */
    override fun onPause() {
        super.onPause()
        groupSettingsDialog?.dismiss()
        sitesBottomSheet?.dismiss()
        selectionDialog?.dismiss()
        confirmDialog?.dismiss()
        statusDialog?.dismiss()
        scheduleManager.removeListener(scheduleObserver)
    }

    /**
     * Dismisses all seven sheets so none keeps a reference to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        groupSettingsDialog?.dismiss()
        sitesBottomSheet?.dismiss()
        exerciseDialog?.dismiss()
        timeDialog?.dismiss()
        selectionDialog?.dismiss()
        confirmDialog?.dismiss()
        statusDialog?.dismiss()
        scheduleManager.removeListener(scheduleObserver)
    }

    /**
     * Only statusDialog is dismissed here; onPause has already dismissed it once.
     */
    override fun onStop() {
        super.onStop()
        statusDialog?.dismiss()
    }

    /**
     * Registered as a property initializer for the same reason as settingsLauncher; initViews
     * launches it on API 33 and above.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LauncherCallback(5)
    )
}
