/*
 * Reacts to billing results for one of four screens and updates that screen's views, stored
 * preferences and analytics. Which screen is fixed by kind when the listener is built, and the
 * matching screen is passed in as target. onBillingResult casts target to that screen's type, then
 * dispatches on the event, either by enum constant or by ordinal position. After most results,
 * consumeTipPurchases consumes owned tip products so they can be bought again. The two
 * applyResetLockSuccess overloads clear lock and passcode state only while a removal is pending,
 * and then always write HAS_LIFETIME_ACCESS as true and close the tip UI.
 */
package meltelin

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.billing.BillingEvent
import app.billing.BillingHelper
import app.billing.BillingListener
import app.data.presets.ListConstants
import storage.PreferenceStore
import app.tip.TipOption
import com.google.android.gms.internal.measurement.L0_2
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.activity.onboarding.OnBoardingActivity
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.more.MoreFragment
import com.quadatra.ui.fragment.settings.SettingsFragment
import p4.MoreViewModel
import analytics.AnalyticsLogger
import app.groups.GroupManager

// kind selects the screen that target is: 0 onboarding, 1 app groups, 2 more, otherwise settings.
class TipPurchaseListener(
    val kind: Int,
    val target: Any
) : BillingListener {

    /**
     * Each branch casts target without checking it first, so a target that does not match kind
     * throws ClassCastException. message and code are only read by the kind 1 log line.
     */
    override fun onBillingResult(event: BillingEvent, message: String?, code: Int?) {
        when (kind) {
            0 -> {
                val onboarding = target as OnBoardingActivity
                when (event) {
                    // The onboarding branch acts only on BUY_TIP. Lifetime access is stored before
                    // the dialog closes and before skipOnboarding leaves the screen.
                    BillingEvent.BUY_TIP -> {
                        ((onboarding.settingsHelper.value as GroupManager).appListStore.holder as PreferenceStore).prefs.putBoolean("HAS_LIFETIME_ACCESS", true)
                        onboarding.dialog?.dismiss()
                        onboarding.mixPanelApi.trackEvent(L0_2.n("Description", "User Successfully given tip in On Boarding"), "TIP_JAR_ONBOARDING_SUCCESS_TIP")
                        // Each analytics sink is flushed right after its event is logged, here and
                        // in the other branches.
                        onboarding.mixPanelApi.flush()
                        onboarding.getAnalytics().logEvent(mapOf("Description" to "User Successfully given tip in On Boarding"), "TIP_JAR_ONBOARDING_SUCCESS_TIP")
                        onboarding.getAnalytics().send()
                        // The onboarding view model is passed as the BillingHelper whose tip
                        // purchases get consumed.
                        consumeTipPurchases(onboarding.getViewModel())
                        onboarding.skipOnboarding()
                    }
                    else -> Unit
                }
            }
            1 -> {
                // Every event is logged at error level, and a null message or code is printed as
                // "null" by string concatenation.
                Log.e("onBillingEvent", event.name + " Message:- " + message + " Code:- " + code)
                val fragment = target as GroupFragment
                // Events are matched by their position in BillingEvent.
                when (event.ordinal) {
                    // If the billing client is not ready, the method returns before touching the
                    // UI or consuming anything. Otherwise the tip icon shows only when none of
                    // kind_tip, generous_tip or amazing_tip is owned and lifetime access is off.
                    // For example, owning generous_tip hides the icon.
                    0, 1, 2 -> {
                        if (!fragment.scheduleManager.billingClient.isReady()) return
                        if (!fragment.scheduleManager.isPurchased("kind_tip", "generous_tip", "amazing_tip") && !fragment.viewModel.appListStore.hasLifetimeAccess()) {
                            fragment.requireBinding().iconView.visibility = View.VISIBLE
                            val extras = fragment.requireActivity().intent.extras
                            // The auto-click happens only on this visible-icon path, when the
                            // launching intent carries OPEN_TIP_JAR set to true.
                            if (extras != null && extras.getBoolean("OPEN_TIP_JAR", false)) fragment.requireBinding().iconView.performClick()
                        } else {
                            fragment.requireBinding().iconView.visibility = View.GONE
                        }
                        consumeTipPurchases(fragment.scheduleManager)
                    }
                    // HAS_LIFETIME_ACCESS is overwritten with whether any of the three tip ids is
                    // owned. When none is owned it is written as false, even if it was true
                    // before.
                    5 -> {
                        (fragment.viewModel.appListStore.holder as PreferenceStore).prefs.putBoolean(
                            "HAS_LIFETIME_ACCESS",
                            fragment.scheduleManager.isPurchased("kind_tip", "generous_tip", "amazing_tip")
                        )
                        consumeTipPurchases(fragment.scheduleManager)
                    }
                    // Ordinal 7 hands off to the GroupFragment overload, which runs even when no
                    // lock removal is pending.
                    7 -> {
                        applyResetLockSuccess(fragment)
                    }
                    // Ordinals 8 and 9 only drop the pending flag, with none of the reset side
                    // effects of ordinal 7.
                    8, 9 -> {
                        if (fragment.flagPending) fragment.flagPending = false
                    }
                    else -> Unit
                }
                return
            }
            2 -> {
                val fragment = target as MoreFragment
                when (event) {
                    BillingEvent.BUY_TIP -> {
                        // Unlike the onboarding branch, this one consumes before logging, and it
                        // grants lifetime access only after both analytics sinks have flushed.
                        consumeTipPurchases(fragment.eventBus.value as BillingHelper)
                        fragment.mixpanelInstance.trackEvent(L0_2.n("Description", "User successfully given tip on more settings screen"), "TIP_JAR_MORE_SETTINGS_SUCCESS_TIP")
                        fragment.mixpanelInstance.flush()
                        (fragment.sessionLazy.value as AnalyticsLogger).logEvent(mapOf("Description" to "User successfully given tip on more settings screen"), "TIP_JAR_MORE_SETTINGS_SUCCESS_TIP")
                        (fragment.sessionLazy.value as AnalyticsLogger).flush()
                        ((fragment.viewModel.value as MoreViewModel).lifetimeAccess.store as PreferenceStore).prefs.putBoolean("HAS_LIFETIME_ACCESS", true)
                        fragment.permissionDialog?.dismiss()
                    }
                    else -> Unit
                }
                return
            }
            else -> {
                // This branch handles any kind other than 0, 1 or 2, including negative values, as
                // the settings screen.
                val fragment = target as SettingsFragment
                // Events are matched by their position in BillingEvent.
                when (event.ordinal) {
                    0, 1, 2 -> {
                        if (!fragment.tipManager.billingClient.isReady()) return
                        val billingHelper = fragment.tipManager
                        // Product details are requested on each ready event, before the avatar
                        // visibility is worked out from purchases.
                        billingHelper.queryProductDetails(billingHelper.getSupportedProductTypes(), 0, ArrayList<Any>())
                        // The avatar is hidden when any tip id is owned or lifetime access is
                        // enabled, and shown otherwise.
                        fragment.binding.avatarImage.visibility = if (fragment.tipManager.isPurchased("kind_tip", "generous_tip", "amazing_tip") || fragment.viewModel.lifetimeAccess.isEnabled()) View.GONE else View.VISIBLE
                        consumeTipPurchases(fragment.tipManager)
                    }
                    // Ordinal 3 builds the tip choices and passes them to showTipOptions once.
                    // With a ready client and a kind_tip_consumable offer priced "$0.99", the
                    // first option is "$0.99 Tip" with the details' productId. If no details are
                    // found, the label becomes " Tip" with a leading space, and the id falls back
                    // to the consumable constant.
                    3 -> {
                        val billingHelper = fragment.tipManager
                        val onOptionsLoaded: (List<TipOption>) -> Unit = { fragment.showTipOptions(it) }
                        val options = ArrayList<TipOption>()
                        if (billingHelper.billingClient.isReady()) {
                            // findProductDetails may return null, which is why each price and id
                            // below is reached through safe calls.
                            val kindDetails = billingHelper.findProductDetails("kind_tip_consumable")
                            val generousDetails = billingHelper.findProductDetails("generous_tip_consumable")
                            val amazingDetails = billingHelper.findProductDetails("amazing_tip_consumable")
                            val kindPrice = kindDetails?.oneTimeOffer()?.formattedPrice ?: ""
                            val generousPrice = generousDetails?.oneTimeOffer()?.formattedPrice ?: ""
                            val amazingPrice = amazingDetails?.oneTimeOffer()?.formattedPrice ?: ""
                            options.add(TipOption(kindPrice + " Tip", kindDetails?.productId ?: "kind_tip_consumable"))
                            options.add(TipOption(generousPrice + " Tip", generousDetails?.productId ?: "generous_tip_consumable"))
                            options.add(TipOption(amazingPrice + " Tip", amazingDetails?.productId ?: "amazing_tip_consumable"))
                            // A "None" option with an empty product id is always appended last.
                            options.add(TipOption("None", ""))
                        } else {
                            // With no ready client, the preset list is used in place of live
                            // prices.
                            options.addAll(ListConstants.defaultTipOptions)
                        }
                        onOptionsLoaded(options)
                    }
                    // Here ordinal 5 only consumes, while the kind 1 branch also rewrites
                    // HAS_LIFETIME_ACCESS.
                    5 -> {
                        consumeTipPurchases(fragment.tipManager)
                    }
                    7 -> {
                        applyResetLockSuccess(fragment)
                    }
                    8, 9 -> {
                        if (fragment.removePasswordPending) fragment.removePasswordPending = false
                    }
                    else -> Unit
                }
            }
        }
    }

    // Consumes any owned tip purchases so they can be bought again.
    private fun consumeTipPurchases(billingHelper: BillingHelper) {
        // Returns silently when the client is not ready. Otherwise all three purchases are looked
        // up first, and each one found is consumed on its own, so finding none makes no consume
        // calls.
        if (!billingHelper.billingClient.isReady()) return
        val kindTip = billingHelper.findPurchase("kind_tip_consumable")
        val generousTip = billingHelper.findPurchase("generous_tip_consumable")
        val amazingTip = billingHelper.findPurchase("amazing_tip_consumable")
        if (kindTip != null) billingHelper.consumePurchase(kindTip)
        if (generousTip != null) billingHelper.consumePurchase(generousTip)
        if (amazingTip != null) billingHelper.consumePurchase(amazingTip)
    }

    /**
     * Handles a successful tip on the app group screen, and also completes a pending lock-settings
     * removal.
     */
    private fun applyResetLockSuccess(fragment: GroupFragment) {
        if (fragment.flagPending) {
            Toast.makeText(fragment.requireContext(), "Lock Settings Removed!", Toast.LENGTH_SHORT).show()
            fragment.flagPending = false
            // Lock settings are turned off, the passcode is cleared to an empty string, and the
            // activity's timer is cancelled and then finished by hand before its lock flags are
            // reset.
            fragment.viewModel.preferenceStore.prefs.putBoolean("LOCK_SETTINGS", false)
            (fragment.viewModel.blockStore.holder as PreferenceStore).prefs.putBoolean("PARENTAL_PASSCODE_SET", false)
            (fragment.viewModel.blockStore.holder as PreferenceStore).prefs.putString("PARENTAL_PASSCODE", "")
            (fragment.requireActivity() as MainActivity).lockTimer?.cancel()
            (fragment.requireActivity() as MainActivity).lockTimer?.onFinish()
            (fragment.requireActivity() as MainActivity).isLocked = false
            (fragment.requireActivity() as MainActivity).isSettingEnabled = false
            // The binding is reset, the OTP field is emptied and the passcode panel is hidden.
            fragment.requireBinding().setChecked(false)
            fragment.requireBinding().setEnabledState(false)
            fragment.requireBinding().innerItem!!.otpView.setOTP("")
            fragment.requireBinding().innerItem!!.otpView.moveFocusToEnd()
            fragment.requireBinding().innerItem!!.root.visibility = View.GONE
            val view: View = fragment.requireBinding().innerItem!!.otpView
            // The keyboard is hidden using the OTP view's window token, since that view was the
            // one being typed into.
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            val billingHelper = fragment.scheduleManager
            // Purchases are queried again once the reset is done.
            billingHelper.queryPurchases(billingHelper.getSupportedProductTypes(), 0, ArrayList<Any>())
        }
        // From here on the code runs whether or not a removal was pending. It logs the tip, grants
        // lifetime access, hides the tip icon and dismisses the selection dialog.
        fragment.eventLogger().trackEvent(L0_2.n("Description", "User successfully given tip on app group screen"), "TIP_JAR_APP_GROUP_SUCCESS_TIP")
        fragment.eventLogger().flush()
        fragment.analytics.trackEvent(mapOf("Description" to "User successfully given tip on app group screen"), "TIP_JAR_APP_GROUP_SUCCESS_TIP")
        fragment.analytics.flush()
        (fragment.viewModel.appListStore.holder as PreferenceStore).prefs.putBoolean("HAS_LIFETIME_ACCESS", true)
        fragment.requireBinding().iconView.visibility = View.GONE
        fragment.selectionDialog?.dismiss()
    }

    /**
     * Settings screen version of the same flow. It also clears the two switches and refreshes
     * overlay and subtitle state, but logs no analytics.
     */
    private fun applyResetLockSuccess(fragment: SettingsFragment) {
        if (fragment.removePasswordPending) {
            Toast.makeText(fragment.requireContext(), "Lock Settings Removed!", Toast.LENGTH_SHORT).show()
            fragment.removePasswordPending = false
            (fragment.viewModel.lockSettings.store as PreferenceStore).prefs.putBoolean("LOCK_SETTINGS", false)
            (fragment.viewModel.parentalPasscode.store as PreferenceStore).prefs.putBoolean("PARENTAL_PASSCODE_SET", false)
            (fragment.viewModel.parentalPasscode.store as PreferenceStore).prefs.putString("PARENTAL_PASSCODE", "")
            fragment.binding.switchF.isChecked = false
            fragment.binding.switchG.isChecked = false
            fragment.binding.setLoop(false)
            fragment.binding.setMuted(false)
            (fragment.requireActivity() as MainActivity).isSettingEnabled = false
            (fragment.requireActivity() as MainActivity).lockTimer?.cancel()
            (fragment.requireActivity() as MainActivity).isLocked = false
            (fragment.requireActivity() as MainActivity).isSettingEnabled = false
            (fragment.requireActivity() as MainActivity).lockTimer?.onFinish()
            fragment.binding.innerBinding.otpView.setOTP("")
            fragment.binding.innerBinding.otpView.moveFocusToEnd()
            fragment.binding.innerBinding.root.visibility = View.GONE
            val view: View = fragment.binding.innerBinding.otpView
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            // The subtitle state is computed after the passcode and lock stores above were
            // written, so it reflects the cleared passcode.
            fragment.refreshOverlayState()
            fragment.binding.setSubtitles(
                fragment.viewModel.parentalPasscode.isParentalPasscodeSet() || fragment.viewModel.lockPref.isEnabled()
            )
            // A new layout is requested after the panel visibility changes.
            fragment.binding.scrollContainer.requestLayout()
            val billingHelper = fragment.tipManager
            billingHelper.queryPurchases(billingHelper.getSupportedProductTypes(), 0, ArrayList<Any>())
        }
        (fragment.viewModel.lifetimeAccess.store as PreferenceStore).prefs.putBoolean("HAS_LIFETIME_ACCESS", true)
        // Outside the pending check, lifetime access is always granted, the tip avatar hidden and
        // the dialog dismissed.
        fragment.binding.avatarImage.visibility = View.GONE
        fragment.dialog?.dismiss()
    }
}
