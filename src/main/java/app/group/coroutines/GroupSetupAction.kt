/*
 * Builds and shows the full-screen bottom-sheet dialog for creating or editing a blocking group
 * inside GroupFragment. A fresh settings binding is inflated into the fragment's dialog, and its
 * fourteen spinners receive the caller's adapters and default positions. Switches, spinners and
 * action views are then wired to listeners that hold the fragment plus an integer code or the
 * group state. When groupDbM is non-null, its saved values are mapped back onto spinner positions
 * and switches, and the mode UI is picked from the restored block switches. One BooleanRef is
 * handed to the save, apply and dismiss listeners so they share a flag, and the dialog is shown
 * only after all wiring is done.
 */
package app.group.coroutines

import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.blockscreen.ClickActionListener
import app.group.listeners.GroupSetupClickAction
import group.GroupClickListener as SettingsClickListener
import app.group.coroutines.GroupSelectionListener as SpinnerSelectListener
import app.group.coroutines.ReplacementAppSelectionListener as SpinnerModelListener
import app.group.coroutines.AlwaysActiveListener as AppsCheckedListener
import app.group.coroutines.DialogDismissListener as DismissListener
import app.data.presets.AlternativeActiveState
import app.data.presets.AlternativeType
import app.data.presets.FilterType
import app.data.presets.ListConstants
import app.ui.binding.PlayerSettingsBinding
import app.ui.util.Util
import app.settings.AppHelper
import com.elvedor.domain.model.GroupDBModel
import com.google.android.gms.internal.measurement.L0_2
import com.quadatra.R
import com.quadatra.ui.fragment.home.GroupFragment

suspend fun GroupSetupAction(
    type: Int,
    adapter: ArrayAdapter<*>,
    adapter2: ArrayAdapter<*>,

    adapter3: ArrayAdapter<*>,
    adapter4: ArrayAdapter<*>,
    adapter5: ArrayAdapter<*>,
    adapter6: ArrayAdapter<*>,
    adapter7: ArrayAdapter<*>,
    adapter8: ArrayAdapter<*>,
    adapter9: ArrayAdapter<*>,
    adapter10: ArrayAdapter<*>,
    adapter11: ArrayAdapter<*>,
    adapter12: ArrayAdapter<*>,
    adapter13: ArrayAdapter<*>,
    adapter14: ArrayAdapter<*>,
    groupDbM: GroupDBModel?,
    originalGroup: GroupDBModel?,
    fragment: GroupFragment,
    selectedApps: ArrayList<com.elvedor.domain.model.GroupScheduleDBModel>,
    appList: ArrayList<*>,
    siteList: ArrayList<*>,
    sharedRef: kotlin.jvm.internal.Ref.BooleanRef,
    intRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    showAdditionalSettings: Boolean
) {
    // A new binding is inflated on each call and replaces fragment.binding, so every later view
    // lookup and listener in this function targets the sheet built here.
    fragment.binding = PlayerSettingsBinding.inflate(fragment.getLayoutInflater())
    // Every dialog call is null-safe, so if groupSettingsDialog is null the binding below is still
    // wired but nothing is shown.
    fragment.groupSettingsDialog?.setContentView(fragment.binding!!.getRoot())
    // State 3, zero peek height, skipCollapsed and disabled dragging keep the sheet from being
    // pulled into a partly open position; back still cancels it, an outside touch does not.
    fragment.groupSettingsDialog?.behavior?.state = 3
    fragment.groupSettingsDialog?.behavior?.peekHeight = 0
    fragment.groupSettingsDialog?.behavior?.skipCollapsed = true
    fragment.groupSettingsDialog?.behavior?.isDraggable = false
    fragment.groupSettingsDialog?.setCancelable(true)
    fragment.groupSettingsDialog?.setCanceledOnTouchOutside(false)
    fragment.groupSettingsDialog?.behavior?.maxWidth = -1
    fragment.binding?.setToggleValue6(false)
    // The -1 layout params are MATCH_PARENT, so the sheet view fills the window in both
    // directions.
    val findViewById = fragment.groupSettingsDialog?.findViewById<View>(R.id.design_bottom_sheet)
    findViewById?.getLayoutParams()?.height = -1
    findViewById?.getLayoutParams()?.width = -1
    fragment.binding?.setToggleValue5(false)
    // getViewLifecycleOwner throws if the fragment has no view, so this must run after the view
    // exists; the player observes the view lifecycle, not the fragment's.
    val lifecycle = fragment.getViewLifecycleOwner().lifecycle
    fragment.binding?.videoPlayer?.let { videoPlayer ->
        videoPlayer.addYouTubePlayerListener(VideoPlayerListener(0))
    }
    fragment.binding?.videoPlayer?.let { videoPlayer ->
        lifecycle.addObserver(videoPlayer)
    }
    // In additional-settings mode label33 is hidden, though its click listener below is still
    // attached.
    if (showAdditionalSettings) {
        fragment.binding?.label33?.setVisibility(View.GONE)
    }
    fragment.binding?.label33?.setOnClickListener(SettingsClickListener(fragment, 5))
    fragment.binding?.scrollContainer?.setOnTouchListener { v, _ ->
        // Touching the sheet's scroll area closes the keyboard of its text fields.
        (fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        // Returning false leaves the touch unconsumed, so the container still scrolls after the
        // keyboard closes.
        false
    }
    val contentLayout = fragment.binding?.contentLayout
    if (contentLayout != null) {
        // The availability event goes to two separate loggers with the same key and description,
        // each flushed at once; it fires only when contentLayout exists, and contentLayout is
        // shown only in this mode.
        if (showAdditionalSettings) {
            val properties = L0_2.n(
                "Description",
                "\u201cCheckout additional settings\u201d is available"
            )
            fragment.eventLogger().logEvent(properties, "CHECKOUT_ADDITIONAL_SETTINGS")
            fragment.eventLogger().flush()
            fragment.analytics.trackEvent(
                mapOf("Description" to "\u201cCheckout additional settings\u201d is available"),
                "CHECKOUT_ADDITIONAL_SETTINGS"
            )
            fragment.analytics.flush()
            Util.show(contentLayout)
        } else {
            Util.hide(contentLayout)
        }
    }

    // Text about the time added for each daily open, filled in with the duration in seconds
    val addTimeInfoText = fragment.binding?.addTimeInfoText
    if (addTimeInfoText != null) {
        val string = fragment.getString(2131951649)
        // The value is treated as milliseconds and divided by 1000, e.g. 30000 gives 30, which
        // fills the format placeholder as text.
        val durationSeconds = fragment.viewModel.streakStore.getIncreaseSecScaling() / 1000
        addTimeInfoText.setText(String.format(string, durationSeconds.toString()))
    }
    fragment.binding?.selectedAppsText?.setOnClickListener(GroupSetupClickAction(fragment, showAdditionalSettings))
    // The label counts selectedItems as apps and unselectedItems as sites; with neither present it
    // asks the user to select in the dademode color, otherwise it turns blue and shows counts.
    if (fragment.selectedItems.size < 1 && fragment.unselectedItems.size < 1) {
        fragment.binding?.selectedAppsText?.setText(fragment.getString(R.string.select))
        fragment.binding?.selectedAppsText?.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.dademode)
        )
    } else {
        fragment.binding?.selectedAppsText?.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.blue)
        )
        val size = fragment.selectedItems.size
        val size2 = fragment.unselectedItems.size
        // Apps only: one app reads "1 App", three read "3 Apps".
        if (fragment.selectedItems
                .isNotEmpty() && fragment.unselectedItems.isEmpty()
        ) {
            val appsText = fragment.binding?.selectedAppsText
            if (appsText != null) {
                val sb = StringBuilder()
                if (size < 2) {
                    sb.append(size)
                    sb.append(" App")
                } else {
                    sb.append(size)
                    sb.append(" Apps")
                }
                appsText.setText(sb.toString())
            }
        } else if (fragment.selectedItems
                .isNotEmpty() || fragment.unselectedItems.isEmpty()
        ) {
            // The two parts passed are the app count and the site count, e.g. 2 apps and 1 site
            // give "2 Apps" and ", 1 Site".
            val combinedText = L0_2.i(
                if (size < 2) "$size App" else "$size Apps",
                if (size2 < 2) ", $size2 Site" else ", $size2 Sites"
            )
            fragment.binding?.selectedAppsText?.setText(combinedText)
        } else {
            // Sites only, e.g. 4 sites read "4 Sites".
            val sitesText = fragment.binding?.selectedAppsText
            if (sitesText != null) {
                val sb3 = StringBuilder()
                if (size2 < 2) {
                    sb3.append(size2)
                    sb3.append(" Site")
                } else {
                    sb3.append(size2)
                    sb3.append(" Sites")
                }
                sitesText.setText(sb3.toString())
            }
        }
    }
    // Each spinner gets its adapter by parameter order; the positions below and the restore loops
    // index into these adapters, so each must hold its options in the same order as the matching
    // AppHelper or ListConstants list.
    fragment.binding?.scheduleRecycler?.setAdapter(fragment.groupScheduleAdapter)
    fragment.binding?.pauseTimeSpinner?.setAdapter(adapter)
    fragment.binding?.unlockTimeSpinner?.setAdapter(adapter2)
    fragment.binding?.dailyOpensSpinner?.setAdapter(adapter3)
    fragment.binding?.streakGoalSpinner?.setAdapter(adapter4)
    fragment.binding?.pauseMessageSpinner?.setAdapter(adapter5)
    fragment.binding?.dailyScreenTimeSpinner?.setAdapter(adapter6)
    fragment.binding?.quickUnlockSpinner?.setAdapter(adapter7)
    fragment.binding?.coolDownSpinner?.setAdapter(adapter8)
    fragment.binding?.gracePeriodSpinner?.setAdapter(adapter9)
    fragment.binding?.additionalOptionSpinner?.setAdapter(adapter10)
    fragment.binding?.pauseAlternativeTypeSpinner?.setAdapter(adapter11)
    fragment.binding?.pauseAlternativeActiveSpinner?.setAdapter(adapter12)
    fragment.binding?.breathingTimeSpinner?.setAdapter(adapter13)
    fragment.binding?.replacementAppSpinner?.setAdapter(adapter14)

    // Default selections, overridden below when an existing group is edited
    fragment.binding?.pauseTimeSpinner?.setSelection(1)
    fragment.binding?.dailyOpensSpinner?.setSelection(6)
    fragment.binding?.unlockTimeSpinner?.setSelection(4)
    fragment.binding?.pauseMessageSpinner?.setSelection(1)
    fragment.binding?.dailyScreenTimeSpinner?.setSelection(0)
    fragment.binding?.quickUnlockSpinner?.setSelection(0)
    fragment.binding?.coolDownSpinner?.setSelection(0)
    fragment.binding?.streakGoalSpinner?.setSelection(0)
    fragment.binding?.gracePeriodSpinner?.setSelection(0)
    fragment.binding?.replacementAppSpinner?.setSelection(1)
    // New groups start enabled with toggle value 1 on; both are overwritten from groupDbM when
    // editing.
    fragment.binding?.groupEnableSwitch?.isChecked = true
    fragment.binding?.setToggleValue1(true)

    // initSettingsViews runs before the first updateModeUi, and DailyGoal is the starting mode; a
    // restored group may switch it again at the end of the restore block.
    fragment.initSettingsViews()
    GroupFragment.updateModeUi(fragment,
        FilterType.DailyGoal,
        fragment.binding
    )
    GroupFragment.bindExerciseSchedule(fragment)

    // Spinners share one listener type told apart by the integer code, so each spinner needs its
    // own code; they are attached before the restore, so the programmatic selections below may
    // reach them too.
    fragment.binding?.additionalOptionSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 5))
    // Attached before isChecked is restored, so restoring alwaysActive may fire this listener with
    // selectedApps.
    fragment.binding?.alwaysActiveSwitch?.setOnCheckedChangeListener(AppsCheckedListener(fragment, selectedApps))

    // The burst row shows only for an existing group that is not always active and has fewer than
    // 5 selected apps, e.g. 4 apps shows it and 5 hides it; a new group always hides it.
    if (selectedApps.size < 5 && groupDbM != null && !groupDbM.alwaysActive) {
        fragment.binding?.burstAutoRow?.setVisibility(View.VISIBLE)
    } else {
        fragment.binding?.burstAutoRow?.setVisibility(View.GONE)
    }

    fragment.binding?.pauseMessageSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 6))
    fragment.binding?.pauseTimeSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 7))
    fragment.binding?.unlockTimeSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 0))
    fragment.binding?.dailyScreenTimeSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 1))
    fragment.binding?.dailyOpensSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 2))
    fragment.binding?.replacementAppSpinner?.setOnItemSelectedListener(SpinnerModelListener(fragment, groupDbM))
    fragment.binding?.pauseAlternativeTypeSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 3))
    fragment.binding?.pauseAlternativeActiveSpinner?.setOnItemSelectedListener(SpinnerSelectListener(fragment, 4))
    // The two block switches share CheckedChangeListener with codes 0 and 1; setting isChecked
    // during the restore can trigger them when the state changes.
    fragment.binding?.justBlockSwitch?.setOnCheckedChangeListener(CheckedChangeListener(0, fragment))
    fragment.binding?.strictBlockSwitch?.setOnCheckedChangeListener(CheckedChangeListener(1, fragment))
    if (groupDbM != null) {
        // Restore the saved group's settings
        fragment.binding?.setToggleValue6(true)
        fragment.binding?.pauseMessageSpinner?.setSelection(groupDbM.pauseMessagePosition)
        fragment.binding?.customMessageText?.setText(groupDbM.customMessage)
        fragment.binding?.groupNameText?.setText(groupDbM.groupName)
        // pendingTitle is set before the replacement spinner is repositioned further down.
        fragment.pendingTitle = groupDbM.customReplacementAppPackage
        // Each restore loop scans the whole option list and selects the index whose value equals
        // the saved one; if several match the last wins, and if none match the default position
        // set above stays.
        AppHelper.getFullMinuteOptions(fragment.requireContext()).forEachIndexed { i2, spinnerTimeModel ->
            if (spinnerTimeModel.timeValue == groupDbM.unlockTime) {
                fragment.binding?.unlockTimeSpinner?.setSelection(i2)
                // A timeValue of -1 marks the custom entry: the saved custom milliseconds go into
                // the text field as minutes, e.g. 900000 / 60 / 1000 = 15.
                if (spinnerTimeModel.timeValue.toInt() == -1) {
                    fragment.binding?.customUnlockTimeText?.setText(
                        (groupDbM.customUnlockTime / 60 / 1000).toString()
                    )
                }
            }
        }
        AppHelper.getAllTimeOptions(fragment.requireContext()).forEachIndexed { i3, spinnerTimeModel2 ->
            if (spinnerTimeModel2.timeValue == groupDbM.pauseTime) {
                fragment.binding?.pauseTimeSpinner?.setSelection(i3)
                // Custom pause time is shown in seconds rather than minutes, e.g. 45000 becomes
                // 45.
                if (spinnerTimeModel2.timeValue.toInt() == -1) {
                    fragment.binding?.customPauseTimeText?.setText(
                        (groupDbM.customPauseTime / 1000).toString()
                    )
                }
            }
        }
        AppHelper.getCheckCountOptions(fragment.requireContext()).forEachIndexed { i4, spinnerTimeModel3 ->
            if (spinnerTimeModel3.timeValue.toInt() == groupDbM.dailyOpens) {
                fragment.binding?.dailyOpensSpinner?.setSelection(i4)
                // Custom daily opens are stored as a plain count and shown unchanged.
                if (spinnerTimeModel3.timeValue.toInt() == -1) {
                    fragment.binding?.customDailyOpensText?.setText(
                        groupDbM.customDailyOpens.toString()
                    )
                }
            }
        }
        AppHelper.getDayOptions(fragment.requireContext()).forEachIndexed { i5, spinnerTimeModel4 ->
            if (spinnerTimeModel4.timeValue.toInt() == groupDbM.streakGoal) {
                fragment.binding?.streakGoalSpinner?.setSelection(i5)
            }
        }
        AppHelper.getExtendedDurationOptions(fragment.requireContext()).forEachIndexed { i6, spinnerTimeModel5 ->
            if (spinnerTimeModel5.timeValue == groupDbM.dailyScreenTimeBlockTime) {
                fragment.binding?.dailyScreenTimeSpinner?.setSelection(i6)
                // Custom screen time is converted from milliseconds to minutes like the unlock
                // time, e.g. 3600000 gives 60.
                if (spinnerTimeModel5.timeValue.toInt() == -1) {
                    fragment.binding?.customScreenTimeText?.setText(
                        (groupDbM.customDailyScreenTimeBlockTime / 60 / 1000).toString()
                    )
                }
            }
        }
        AppHelper.getMinuteOptions(fragment.requireContext()).forEachIndexed { i7, spinnerTimeModel6 ->
            if (spinnerTimeModel6.timeValue == groupDbM.quickUnlockTime) {
                fragment.binding?.quickUnlockSpinner?.setSelection(i7)
            }
        }
        AppHelper.getCheckDurationOptions(fragment.requireContext()).forEachIndexed { i8, spinnerTimeModel7 ->
            if (spinnerTimeModel7.timeValue == groupDbM.coolDownTime) {
                fragment.binding?.coolDownSpinner?.setSelection(i8)
            }
        }
        AppHelper.getMediumDurationOptions(fragment.requireContext()).forEachIndexed { i9, spinnerTimeModel8 ->
            if (spinnerTimeModel8.timeValue == groupDbM.gracePeriodTime) {
                fragment.binding?.gracePeriodSpinner?.setSelection(i9)
            }
        }
        // Enum entries are matched by their stored value, so the spinner position equals the
        // entry's declaration order in values().
        AlternativeType.values().forEachIndexed { i10, entry ->
            if (entry.value == groupDbM.pauseAlternativeType) {
                fragment.binding?.pauseAlternativeTypeSpinner?.setSelection(i10)
            }
        }
        AlternativeActiveState.values().forEachIndexed { i11, state ->
            if (state.value == groupDbM.pauseAlternativeActive) {
                fragment.binding?.pauseAlternativeActiveSpinner?.setSelection(i11)
            }
        }
        ListConstants.breathingOptions.forEachIndexed { i12, breathingOption ->
            if (breathingOption.timeValue == groupDbM.breathingExerciseTime) {
                fragment.binding?.breathingTimeSpinner?.setSelection(i12)
            }
        }
        // Replacement apps are matched by package name, so an unknown package keeps the default
        // position 1.
        ListConstants.replacementApps.forEachIndexed { i13, replacementApp ->
            if (replacementApp.packageName == groupDbM.replacementAppPackage) {
                fragment.binding?.replacementAppSpinner?.setSelection(i13)
            }
        }
        fragment.binding?.groupEnableSwitch?.isChecked = groupDbM.isGroupEnable
        fragment.binding?.strictBlockSwitch?.isChecked = groupDbM.addStrictBlock
        fragment.binding?.justBlockSwitch?.isChecked = groupDbM.justBlockTheApp
        fragment.binding?.extraPauseSwitch?.isChecked = groupDbM.addExtraPauseTime
        fragment.binding?.alwaysActiveSwitch?.isChecked = groupDbM.alwaysActive
        fragment.binding?.setToggleValue1(groupDbM.alwaysActive)
        // justBlock takes precedence over strictBlock, and DailyGoal applies when neither restored
        // switch is on.
        if (fragment.binding?.justBlockSwitch?.isChecked == true) {
            GroupFragment.updateModeUi(fragment,
                FilterType.AlwaysStrictBlock,
                fragment.binding
            )
        } else if (fragment.binding?.strictBlockSwitch?.isChecked == true) {
            GroupFragment.updateModeUi(fragment,
                FilterType.DailyStrictLimit,
                fragment.binding
            )
        } else {
            GroupFragment.updateModeUi(fragment,
                FilterType.DailyGoal,
                fragment.binding
            )
        }
    }
    // burstAutoRow gets its listener even while hidden, with the same selectedApps list the
    // always-active listener holds.
    fragment.binding?.burstAutoRow?.setOnClickListener(ClickActionListener(selectedApps, 3, fragment))
    // Each action view gets the shared listener type with a code equal to its view number; code 5
    // is also used by label33 above.
    fragment.binding?.actionView23?.setOnClickListener(SettingsClickListener(fragment, 23))
    fragment.binding?.actionView24?.setOnClickListener(SettingsClickListener(fragment, 24))
    fragment.binding?.actionView25?.setOnClickListener(SettingsClickListener(fragment, 25))
    fragment.binding?.actionView6?.setOnClickListener(SettingsClickListener(fragment, 6))
    fragment.binding?.actionView7?.setOnClickListener(SettingsClickListener(fragment, 7))
    fragment.binding?.actionView8?.setOnClickListener(SettingsClickListener(fragment, 8))
    fragment.binding?.actionView9?.setOnClickListener(SettingsClickListener(fragment, 9))
    fragment.binding?.actionView10?.setOnClickListener(SettingsClickListener(fragment, 10))
    fragment.binding?.actionView11?.setOnClickListener(SettingsClickListener(fragment, 11))
    fragment.binding?.actionView12?.setOnClickListener(SettingsClickListener(fragment, 12))
    fragment.binding?.actionView13?.setOnClickListener(SettingsClickListener(fragment, 13))
    fragment.binding?.actionView14?.setOnClickListener(SettingsClickListener(fragment, 14))
    fragment.binding?.actionView15?.setOnClickListener(SettingsClickListener(fragment, 15))
    fragment.binding?.actionView16?.setOnClickListener(SettingsClickListener(fragment, 16))
    fragment.binding?.actionView17?.setOnClickListener(SettingsClickListener(fragment, 17))
    fragment.binding?.actionView18?.setOnClickListener(SettingsClickListener(fragment, 18))
    fragment.binding?.actionView19?.setOnClickListener(SettingsClickListener(fragment, 19))
    fragment.binding?.actionView20?.setOnClickListener(SettingsClickListener(fragment, 20))
    fragment.binding?.actionView21?.setOnClickListener(SettingsClickListener(fragment, 21))
    fragment.binding?.actionView22?.setOnClickListener(SettingsClickListener(fragment, 22))
    // Only the label changes here; the same save listener (GroupClickCoroutine) is attached in both modes.
    if (showAdditionalSettings) {
        fragment.binding?.cancelButton?.setText(fragment.getString(R.string.explore_now))
    }
    // The cancel button gets the listener holding the full edit state: the edited and original
    // group, the app and site lists, the object ref, the type and the shared flag.
    fragment.binding?.cancelButton?.setOnClickListener(
        GroupSaveClickListener(
            fragment,
            groupDbM,
            originalGroup,
            appList,
            siteList,
            intRef,
            type,
            sharedRef
        )
    )
    // The save button's listener holds only the group and the shared flag.
    fragment.binding?.saveButton?.setOnClickListener(ApplyClickListener(fragment, groupDbM, sharedRef))
    // The dismiss listener gets the same BooleanRef object as both button listeners, so a flag set
    // by either button is seen when the dialog closes.
    fragment.groupSettingsDialog?.setOnDismissListener(DismissListener(sharedRef, fragment, 0))
    // Shown only after every listener and restored value is in place.
    fragment.groupSettingsDialog?.show()
    // For a new group or in additional-settings mode, a further setup sheet opens right after the
    // dialog is shown.
    if (showAdditionalSettings || groupDbM == null) {
        GroupFragment.showSetupSheetFromStatic(fragment, showAdditionalSettings)
    }
}
