/*
 * Handles clicks for many views on the settings screen; a single integer action code, fixed when
 * the listener is built, picks what a click does. Most codes flip an info icon's activated state
 * and show or hide its explanatory label with an animated layout change. Other codes write switch
 * states into preference stores reached through the fragment's view model, open dialogs or
 * full-screen bottom sheets, pause or resume the temporary blocking disable, or expand and
 * collapse a settings section. Every branch reads or writes state owned by the fragment: its
 * binding, view model, tip dialog reference, decoded bitmap, disable timer and the custom block
 * sheet binding.
 */
package app.settings.clicks

import views.Position
import app.util.ColorCompat
import app.util.DialogHelper
import scopes.AppDispatchers
import app.settings.clicks.ScreenTimeoutAction as SettingsCallback
import app.settings.clicks.ResultCallback as PasscodeCallback
import app.settings.clicks.ColorPickerListener as ColorClickListener
import app.settings.clicks.CustomBlockSaveListener as SaveColorsClickListener
import app.settings.clicks.ColorResetListener as ResetColorsClickListener
import app.settings.clicks.SettingsRunnable as FragmentRunnable
import androidx.lifecycle.lifecycleScope
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.data.presets.DialogStyles
import app.data.presets.LinkSpan
import app.data.presets.ResetFlagAction
import app.data.presets.SettingsLauncher
import app.group.coroutines.DialogDismissListener
import app.ui.binding.ContentBinding
import app.ui.binding.InfoSheetBinding
import app.ui.binding.FragmentSettingsBinding
import com.google.android.gms.internal.measurement.L0_2
import com.quadatra.ui.fragment.settings.SettingsFragment
import theme.NightModeHelper
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.blockscreen.ClickActionListener as DialogClickListener
import l1.AppDatabaseHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One class serves every clickable settings view, so a new view needs both a new code passed here
 * and a matching branch in onClick. Two listeners built with the same fragment and code behave the
 * same way.
 */
class SettingsClickListener(
    private val settingsFragment: SettingsFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Every branch that touches views assumes the fragment's binding is a FragmentSettingsBinding; the
     * cast throws otherwise. requireContext and requireActivity throw if the fragment is no longer
     * attached.
     */
    override fun onClick(v: View) {
        val dialogHelper = DialogStyles.dialogHelper
        // Codes are matched exactly. Any code without its own branch, including negative values or
        // values above 28, falls through to the else branch and toggles the appearance section, so
        // a mistyped code does nothing visibly wrong and throws nothing.
        when (action) {
            // Opens a full-screen information sheet. The sheet setup steps here are repeated
            // unchanged in branch 25.
            0 -> {
                val dialog = BottomSheetDialog(settingsFragment.requireContext())
                val sheetView =
                    LayoutInflater.from(settingsFragment.requireContext())
                        .inflate(2131492907, null)
                // The layout is inflated with no parent, so its root's own layout attributes are
                // not applied at inflation; the dialog attaches the root itself through
                // setContentView.
                val sheetBinding = InfoSheetBinding.bind(sheetView)
                dialog.setContentView(sheetBinding.root)
                // A zero peek height together with skipCollapsed means a downward drag hides the
                // sheet rather than leaving it at a partly visible collapsed height.
                dialog.behavior.setState(3)
                dialog.behavior.setPeekHeight(0)
                dialog.behavior.skipCollapsed = true
                // stretch the sheet container to the full screen
                val bottomSheet = dialog.findViewById<View>(2131296499)
                // The container can only be found after setContentView has built the sheet. The
                // safe calls leave the sizes as they were if it is missing. The fields are changed
                // in place before show(), so the first layout pass already uses the full-screen
                // sizes.
                bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.create()
                dialog.show()
                // The button listener gets both the dialog and the fragment, together with code 9,
                // so its action can act on the sheet as well as on the fragment.
                sheetBinding.actionButton.setOnClickListener(
                    DialogClickListener(dialog, 9, settingsFragment)
                )
            }

            // Shows a tip dialog after calling Position.show on the custom block screen's lock
            // icon.
            1 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                Position.show(binding.ivLockCustomBlockScreen)
                // The returned dialog replaces whatever the fragment's dialog field held before,
                // so the fragment keeps a handle on the tip that is currently open.
                settingsFragment.dialog = DialogHelper.showTipDialog(
                    settingsFragment.requireActivity(),
                    settingsFragment.tipManager,
                    false,
                    null
                )
            }

            // Info toggle for the unlock button location row. The same steps are repeated in most
            // numbered branches. The icon's activated flag and the label's visibility are each
            // inverted on every click, so two clicks restore the starting look. Example: icon not
            // activated and label GONE becomes icon activated and label VISIBLE. If the two start
            // out of step, they stay out of step.
            2 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoUnlockButtonLoc.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoUnlockButtonLoc.isActivated
                // The transition must begin before the visibility changes. It records the current
                // layout of settingsContainer and animates toward the result of the next layout
                // pass; started afterwards, the label would simply jump.
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                // Only VISIBLE turns into GONE. Any other state, INVISIBLE included, turns into
                // VISIBLE.
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoUnlockButtonLoc.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoUnlockButtonLoc.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoUnlockButtonLoc.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the lock setting time icon and its label.
            3 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoLockSettingTime.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoLockSettingTime.isActivated
                // Started before the label changes, for the same reason as in branch 2.
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoLockSettingTimeLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoLockSettingTimeLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoLockSettingTimeLabel.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the disable block time icon and its label.
            4 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoDisableBlockTime.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoDisableBlockTime.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoDisableBlockTimeLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoDisableBlockTimeLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoDisableBlockTimeLabel.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the count opens icon and its label.
            5 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoCountOpens.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoCountOpens.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoCountOpensLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoCountOpensLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoCountOpensLabel.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the reset app open time icon and its label.
            6 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoResetAppOpenTime.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoResetAppOpenTime.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoResetAppOpenTimeLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoResetAppOpenTimeLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoResetAppOpenTimeLabel.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the notification time icon and its label.
            7 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoNotificationTime.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoNotificationTime.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoNotificationTimeLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoNotificationTimeLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoNotificationTimeLabel.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the increase seconds icon and its label.
            8 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoIncreaseSec.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoIncreaseSec.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoIncreaseSecLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoIncreaseSecLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoIncreaseSecLabel.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the hide streaks icon and its text.
            9 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoHideStreaks.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoHideStreaks.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoHideStreaks.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoHideStreaks.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoHideStreaks.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the app unlocked notification icon and its text.
            10 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoAppUnlockedNotification.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoAppUnlockedNotification.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoAppUnlockedNotification.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoAppUnlockedNotification.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoAppUnlockedNotification.visibility =
                    View.VISIBLE
            }

            // Opens the video dialog. The callback carries the fragment and code 0, so what
            // happens after the dialog is decided in that callback, not here.
            11 -> {
                DialogHelper.showVideoDialog(
                    settingsFragment.requireContext(),
                    SettingsCallback(settingsFragment, 0)
                )
            }

            // Same info toggle, applied to the custom block screen icon and its text.
            12 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoCustomBlockScreen.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoCustomBlockScreen.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoCustomBlockScreen.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoCustomBlockScreen.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoCustomBlockScreen.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the parental passcode icon and its text.
            13 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoParentalPasscode.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoParentalPasscode.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoParentalPasscode.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoParentalPasscode.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoParentalPasscode.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the prevent uninstall icon and its text.
            14 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoPreventAppUninstall.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoPreventAppUninstall.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoPreventAppUninstall.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoPreventAppUninstall.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoPreventAppUninstall.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the custom block site URL icon and its text.
            15 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoCustomBlockSiteUrl.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoCustomBlockSiteUrl.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoCustomBlockSiteUrl.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoCustomBlockSiteUrl.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoCustomBlockSiteUrl.visibility =
                    View.VISIBLE
            }

            // Same info toggle, applied to the emergency unlock icon and its text.
            16 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoEmergencyUnlock.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoEmergencyUnlock.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoEmergencyUnlock.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoEmergencyUnlock.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoEmergencyUnlock.visibility =
                    View.VISIBLE
            }

            // A switch flips its checked state before its click listeners run, so isChecked here,
            // and in branches 18, 19 and 21, is already the new value the user chose. That value
            // goes under DARK_MODE.
            17 -> {
                (settingsFragment.viewModel.darkModePref.store as AppDatabaseHolder).prefs.putBoolean(
                    "DARK_MODE",
                    (settingsFragment.binding as FragmentSettingsBinding).switchDarkMode.isChecked
                )
                // The night mode follows the same switch state that was just stored. Checked gives
                // MODE_NIGHT_YES; unchecked gives MODE_NIGHT_NO.
                NightModeHelper.setMode(
                    if ((settingsFragment.binding as FragmentSettingsBinding).switchDarkMode.isChecked) {
                        AppCompatDelegate.MODE_NIGHT_YES
                    } else {
                        AppCompatDelegate.MODE_NIGHT_NO
                    }
                )
                // Recreating the activity rebuilds its views under the new mode. The preference is
                // written before this point, so it is already stored when the new activity starts.
                settingsFragment.requireActivity().recreate()
            }

            // Stores the new switch state under APP_UNLOCK_NOTIFICATION. Nothing else on screen
            // changes.
            18 -> {
                (settingsFragment.viewModel.appUnlockPref.store as AppDatabaseHolder).prefs.putBoolean(
                    "APP_UNLOCK_NOTIFICATION",
                    (settingsFragment.binding as FragmentSettingsBinding).switchAppUnlockNotification.isChecked
                )
            }

            // Stores LOCK_SETTINGS, then refreshes the subtitles. The flag passed to setSubtitles
            // is true when a parental passcode is set or when lockPref reports enabled; it does
            // not depend on the switch just stored.
            19 -> {
                (settingsFragment.viewModel.lockSettingsPref.store as AppDatabaseHolder).prefs.putBoolean(
                    "LOCK_SETTINGS",
                    (settingsFragment.binding as FragmentSettingsBinding).switchLockSettings.isChecked
                )
                (settingsFragment.binding as FragmentSettingsBinding).setSubtitles(
                    settingsFragment.viewModel.parentalPasscodePref.isSet || settingsFragment.viewModel.lockPref.isEnabled()
                )
            }

            // Same info toggle, applied to the accessibility permission icon and its label.
            20 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoAccessibilityPermission.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoAccessibilityPermission.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoAccessibilityPermissionLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoAccessibilityPermissionLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoAccessibilityPermissionLabel.visibility =
                    View.VISIBLE
            }

            // Trace: with no passcode and the switch just turned on, the switch is turned back off
            // and a passcode dialog opens. Because the switch is now off, false is stored under
            // PARENTAL_PASSCODE_SET and the change button is hidden. With a passcode present and
            // the switch on, true is stored and the change button shows. With the switch off,
            // false is stored and the button is hidden either way.
            21 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                // no passcode stored yet: undo the switch and ask for one first
                if (settingsFragment.viewModel.parentalPasscodePref.passcode.length == 0 && binding.switchParentalPasscode.isChecked) {
                    // The switch is turned off before the dialog opens, so the value stored below
                    // stays false until a passcode exists. Callback code 1 separates this
                    // first-time setup from the change-passcode flow in branch 22.
                    binding.switchParentalPasscode.isChecked = false
                    DialogHelper.showPasscodeDialog(
                        settingsFragment.requireActivity(),
                        settingsFragment.viewModel.parentalPasscodePref.passcode,
                        PasscodeCallback(settingsFragment, 1)
                    )
                }
                (settingsFragment.viewModel.parentalPasscodePref.store as AppDatabaseHolder).prefs.putBoolean(
                    "PARENTAL_PASSCODE_SET",
                    (settingsFragment.binding as FragmentSettingsBinding).switchParentalPasscode.isChecked
                )
                (settingsFragment.binding as FragmentSettingsBinding).setSubtitles(
                    settingsFragment.viewModel.parentalPasscodePref.isSet || settingsFragment.viewModel.lockPref.isEnabled()
                )
                (settingsFragment.binding as FragmentSettingsBinding).changePasscodeButton.visibility =
                    if (settingsFragment.viewModel.parentalPasscodePref.passcode.length > 0 && (settingsFragment.binding as FragmentSettingsBinding).switchParentalPasscode.isChecked) View.VISIBLE else View.GONE
            }

            // Opens the passcode dialog with the current passcode and callback code 2, so the
            // callback can treat this as changing an existing passcode rather than creating one.
            22 -> {
                DialogHelper.showPasscodeDialog(
                    settingsFragment.requireActivity(),
                    settingsFragment.viewModel.parentalPasscodePref.passcode,
                    PasscodeCallback(settingsFragment, 2)
                )
            }

            // Builds a confirm dialog from four string resources read through a single context
            // captured once.
            23 -> {
                val context = settingsFragment.requireContext()
                // notification permission prompt: title, description, "settings" and "cancel" texts
                val title = context.resources.getString(2131951819)
                val message = context.resources.getString(2131951818)
                val positiveButtonText = context.resources.getString(2131951957)
                val negativeButtonText = context.resources.getString(2131951685)
                // SettingsLauncher, built with the same context and code 1, is the confirming
                // action. ResetFlagAction.ACTION_4 is passed as the final argument.
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    message,
                    positiveButtonText,
                    negativeButtonText,
                    SettingsLauncher(context, 1),
                    ResetFlagAction.ACTION_4
                )
            }

            // Toggles the paused state of the temporary blocking disable, which is stored under
            // the DISABLE_PAUSED key. The value is read through one preference holder and written
            // through another, but both use that same key.
            24 -> {
                if ((settingsFragment.viewModel.disablePausedReadPref.store as AppDatabaseHolder).prefs.getBoolean("DISABLE_PAUSED")) {
                    (settingsFragment.viewModel.disablePausedWritePref.store as AppDatabaseHolder).prefs.putBoolean("DISABLE_PAUSED", false)
                    // The safe call skips cancel when no timer exists. The button text shows the
                    // stored disable length in whole minutes using integer division: 900000 ms /
                    // 1000 / 60 gives "Disable Blocking for 15 min", and 90000 ms gives 1 min
                    // because the half minute is dropped.
                    settingsFragment.disableTimer?.cancel()
                    (settingsFragment.binding as FragmentSettingsBinding).disableBlockingButton.backgroundTintList =
                        ColorStateList.valueOf(ColorCompat.getColor(settingsFragment.requireContext(), 2131034889))
                    (settingsFragment.binding as FragmentSettingsBinding).disableBlockingButton.text =
                        "Disable Blocking for " + (settingsFragment.viewModel.disableBlockTimePref.store as AppDatabaseHolder).prefs.getLong("DISABLE_BLOCK_TIME") / 1000 / 60 + " min"
                } else {
                    (settingsFragment.viewModel.disablePausedWritePref.store as AppDatabaseHolder).prefs.putBoolean("DISABLE_PAUSED", true)
                    (settingsFragment.viewModel.disablePausedStartPref.store as AppDatabaseHolder).prefs.putLong(
                        System.currentTimeMillis(),
                        "DISABLE_PAUSED_START_TIME"
                    )
                    // The paused flag and the start timestamp are written before this call, so the
                    // fragment already sees the paused state when it runs.
                    settingsFragment.resumeDisableTimerIfPaused()

                    // The coroutine runs on the background dispatcher within the view lifecycle
                    // scope, so it is cancelled when the fragment's view is destroyed.
                    settingsFragment.viewLifecycleOwner.lifecycleScope
                        .launch(AppDispatchers.background, block = PausedTimerBlock(settingsFragment, null))
                }
            }

            // Builds and shows the custom block screen editor sheet. The four colors it shows are
            // loaded from preferences, and the same mutable holders are handed to the picker, save
            // and reset listeners.
            25 -> {
                // One boolean holder is shared by the icon click listener and the dismiss
                // listener, so a value set through one is seen by the other.
                val dismissState = Ref.BooleanRef()
                // Default colors are used when no custom color is stored. Each default is also
                // handed to the reset listener so it can restore them.
                val arrowColor = Color.parseColor("#1d1d1d")
                val backgroundColor = Color.parseColor("#7265E3")
                val textColor = Color.parseColor("#FFFFFF")
                val blockedColor = Color.parseColor("#EDAB77")

                // An empty stored string leaves the bitmap null. decode throws on malformed
                // Base64, and decodeByteArray returns null when the bytes do not form a supported
                // image.
                settingsFragment.bitmap = settingsFragment.viewModel.customBlockPref.bitmapBase64
                    .takeIf { item -> item.isNotEmpty() }
                    ?.let { base64 ->
                        val bytes = Base64.decode(base64, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    }
                // stored colors of 0 mean "not set", so the defaults apply
                val finalArrowColor = Ref.IntRef()
                // The CUSTOM_BLOCK_BACKGROUND value fills this holder, which colors rootLayout and
                // coverImage. A stored 0, which is also fully transparent black, can never be
                // kept, because it always falls back to the default.
                finalArrowColor.element = (settingsFragment.viewModel.customBlockPref.store as AppDatabaseHolder).prefs
                    .getInt("CUSTOM_BLOCK_BACKGROUND")
                    .takeIf { item -> item != 0 } ?: arrowColor

                val finalBackgroundColor = Ref.IntRef()
                // The accentCol value fills this holder, which colors titleText, tertiaryButton
                // and thumbnailImage.
                finalBackgroundColor.element = settingsFragment.viewModel.customBlockPref.accentCol
                    .takeIf { item -> item != 0 } ?: backgroundColor

                val finalTextColor = Ref.IntRef()
                // The CUSTOM_BLOCK_MAIN_TEXT value fills this holder, which colors subtitleText
                // and photoImage.
                finalTextColor.element = (settingsFragment.viewModel.customBlockPref.store as AppDatabaseHolder).prefs
                    .getInt("CUSTOM_BLOCK_MAIN_TEXT")
                    .takeIf { item -> item != 0 } ?: textColor

                val finalBlockedColor = Ref.IntRef()
                // The highlightC value fills this holder, which colors bodyText and avatarImage.
                finalBlockedColor.element = settingsFragment.viewModel.customBlockPref.highlightC
                    .takeIf { item -> item != 0 } ?: blockedColor

                // Same full-screen sheet setup as branch 0, using a different layout.
                val dialog = BottomSheetDialog(settingsFragment.requireContext())
                val layoutParamsDialogHolder =
                    LayoutInflater.from(settingsFragment.requireContext())
                        .inflate(2131492909, null)
                val binding = ContentBinding.bind(layoutParamsDialogHolder)
                dialog.setContentView(binding.root)
                dialog.behavior.setState(3)
                dialog.behavior.setPeekHeight(0)
                dialog.behavior.skipCollapsed = true
                // stretch the sheet container to the full screen
                val bottomSheet = dialog.findViewById<View>(2131296499)
                bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.create()
                dialog.show()

                // The preview image is only replaced when decoding produced a bitmap. Otherwise
                // the layout's own image stays.
                settingsFragment.bitmap?.let {
                    binding.arrowImage.setImageBitmap(it)
                }

                // Each holder paints a text or background together with the color swatch that
                // edits it, so the preview and its swatch start out matching.
                binding.rootLayout.setBackgroundColor(finalArrowColor.element)
                binding.coverImage.setBackgroundColor(finalArrowColor.element)
                binding.titleText.setTextColor(finalBackgroundColor.element)
                binding.tertiaryButton.backgroundTintList =
                    ColorStateList.valueOf(finalBackgroundColor.element)
                binding.thumbnailImage.setBackgroundColor(finalBackgroundColor.element)
                binding.subtitleText.setTextColor(finalTextColor.element)
                binding.photoImage.setBackgroundColor(finalTextColor.element)
                binding.bodyText.setTextColor(finalBlockedColor.element)
                binding.avatarImage.setBackgroundColor(finalBlockedColor.element)

                // The primary button gets FragmentClickAction with code 2. Its effect lives in
                // that class.
                binding.primaryButton.setOnClickListener(FragmentClickAction(settingsFragment, 2))

                // Each swatch gets the holder it edits plus an index from 0 to 3 that tells the
                // picker which color it changes. Because the listener holds the holder object and
                // not a copied int, a change made through it is visible to every listener sharing
                // that holder.
                binding.coverImage.setOnClickListener(
                    ColorClickListener(settingsFragment, finalArrowColor, binding, 0)
                )
                binding.thumbnailImage.setOnClickListener(
                    ColorClickListener(settingsFragment, finalBackgroundColor, binding, 1)
                )
                binding.photoImage.setOnClickListener(
                    ColorClickListener(settingsFragment, finalTextColor, binding, 2)
                )
                binding.avatarImage.setOnClickListener(
                    ColorClickListener(settingsFragment, finalBlockedColor, binding, 3)
                )

                // Save receives all four holders and the dialog, so it works from whatever the
                // holders contain at the moment of the click, not from the values loaded when the
                // sheet opened.
                binding.secondaryButton.setOnClickListener(
                    SaveColorsClickListener(
                        settingsFragment,
                        finalArrowColor,
                        finalBackgroundColor,
                        finalTextColor,
                        finalBlockedColor,
                        dialog
                    )
                )

                binding.priceText.setOnClickListener(
                    com.google.android.material.datepicker.m_2(9, binding)
                )

                // Reset receives each holder paired with its default, in the same order as the
                // defaults above, along with the binding so the sheet's views can be repainted.
                binding.footerText.setOnClickListener(
                    ResetColorsClickListener(
                        finalArrowColor,
                        arrowColor,
                        finalBackgroundColor,
                        backgroundColor,
                        finalTextColor,
                        textColor,
                        finalBlockedColor,
                        blockedColor,
                        settingsFragment,
                        binding
                    )
                )

                // The icon listener gets the shared dismiss flag, code 10 and the dialog.
                binding.iconImage.setOnClickListener(DialogClickListener(dismissState, 10, dialog))

                // LinkMovementMethod is what delivers taps on the caption to its clickable span.
                // Without it the link would be drawn but would not respond.
                binding.captionText.movementMethod = LinkMovementMethod.getInstance()
                val primaryColor = ColorCompat.getColor(settingsFragment.requireContext(), 2131034152)
                val linkClickAction = FragmentClickAction(settingsFragment, 3)
                val caption =
                    SpannableString("Email hello@studio.example with cool designs you would like to share!")
                // The span draws in the primary color resource and runs FragmentClickAction code 3
                // when tapped.
                val linkSpan = LinkSpan(primaryColor, false, linkClickAction)
                // The address follows the six-character word "Email " and a space, so indexOf
                // returns 6 and the span covers indices 6 to 26. The address literal must stay
                // identical in both strings, otherwise indexOf returns -1 and setSpan gets a
                // negative start.
                val emailStart = "Email hello@studio.example with cool designs you would like to share!"
                    .indexOf("hello@studio.example")
                // the link covers just the 20-character e-mail address
                caption.setSpan(linkSpan, emailStart, 20 + emailStart, 33)
                // SPANNABLE keeps the span attached to the text the view stores.
                binding.captionText.setText(caption, TextView.BufferType.SPANNABLE)
                // The dismiss listener shares the same flag as the icon listener and also gets the
                // binding and code 1.
                dialog.setOnDismissListener(
                    DialogDismissListener(
                        dismissState,
                        binding,
                        1
                    )
                )
                // The binding is handed to the fragment last, after every view has been colored
                // and wired, so the fragment can reach the sheet's views while it is open.
                settingsFragment.customBlockBinding = binding
            }

            // Same info toggle, applied to the better permission icon and its label.
            26 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                (settingsFragment.binding as FragmentSettingsBinding).ivInfoBetterPermission.isActivated =
                    !(settingsFragment.binding as FragmentSettingsBinding).ivInfoBetterPermission.isActivated
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).tvInfoBetterPermissionLabel.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).tvInfoBetterPermissionLabel.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).tvInfoBetterPermissionLabel.visibility =
                    View.VISIBLE
            }

            // Expands or collapses the additional locking section.
            27 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                // The runnable is posted after the visibility change. It runs on a later pass of
                // the main looper, once this click has finished and the new visibility has been
                // applied.
                if ((settingsFragment.binding as FragmentSettingsBinding).lockInner.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).lockInner.visibility =
                        View.GONE else (settingsFragment.binding as FragmentSettingsBinding).lockInner.visibility =
                    View.VISIBLE
                (settingsFragment.binding as FragmentSettingsBinding).lockInner.post(
                    FragmentRunnable(settingsFragment, 1)
                )
                // The visibility is read again after the toggle. VISIBLE means the section was
                // just expanded, so ROTATION goes to L0_2.s; otherwise 0f goes to it.
                if ((settingsFragment.binding as FragmentSettingsBinding).lockInner.visibility == View.VISIBLE)
                    L0_2.s(
                        (settingsFragment.binding as FragmentSettingsBinding).ivExpandAdditionalLocking,
                        ANIM_DURATION,
                        ROTATION
                    ) else L0_2.s(
                    (settingsFragment.binding as FragmentSettingsBinding).ivExpandAdditionalLocking,
                    ANIM_DURATION,
                    0f
                )
            }

            // Expands or collapses the advanced section, using the same transition and icon steps
            // as branch 27 but without a posted runnable.
            28 -> {
                val binding = settingsFragment.binding as FragmentSettingsBinding
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).advanceCategoryLayoutInner.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).advanceCategoryLayoutInner.visibility = View.GONE
                else (settingsFragment.binding as FragmentSettingsBinding).advanceCategoryLayoutInner.visibility =
                    View.VISIBLE
                // This checks the state after the toggle: just expanded passes ROTATION, just
                // collapsed passes 0f.
                if ((settingsFragment.binding as FragmentSettingsBinding).advanceCategoryLayoutInner.visibility == View.VISIBLE)
                    L0_2.s(
                        (settingsFragment.binding as FragmentSettingsBinding).ivExpandAdvance,
                        ANIM_DURATION,
                        ROTATION
                    ) else L0_2.s(
                    (settingsFragment.binding as FragmentSettingsBinding).ivExpandAdvance,
                    ANIM_DURATION,
                    0f
                )
            }

            else -> {
                // Reached for code 29 and also for any code without its own branch. It expands or
                // collapses the appearance section.
                val binding = settingsFragment.binding as FragmentSettingsBinding
                TransitionManager.beginDelayedTransition(
                    binding.settingsContainer,
                    AutoTransition()
                )
                if ((settingsFragment.binding as FragmentSettingsBinding).appearanceCategoryLayoutInner.visibility == View.VISIBLE)
                    (settingsFragment.binding as FragmentSettingsBinding).appearanceCategoryLayoutInner.visibility = View.GONE
                else (settingsFragment.binding as FragmentSettingsBinding).appearanceCategoryLayoutInner.visibility =
                    View.VISIBLE
                // As in branches 27 and 28, ROTATION is used after expanding and 0f after
                // collapsing.
                if ((settingsFragment.binding as FragmentSettingsBinding).appearanceCategoryLayoutInner.visibility == View.VISIBLE)
                    L0_2.s(
                        (settingsFragment.binding as FragmentSettingsBinding).ivExpandAppearance,
                        ANIM_DURATION,
                        ROTATION
                    ) else L0_2.s(
                    (settingsFragment.binding as FragmentSettingsBinding).ivExpandAppearance,
                    ANIM_DURATION,
                    0f
                )
            }
        }
    }

    /**
     * Values passed to L0_2.s by the three section toggles.
     */
    companion object {
        /**
         * Passed as the second argument on every L0_2.s call, whether the section opens or closes.
         */
        private const val ANIM_DURATION = 500L
        /**
         * Passed when a section becomes visible. 0f is passed when it becomes hidden.
         */
        private const val ROTATION = 180f
    }
}
