/*
 * Checks a completed OTP entry against a stored passcode and either unlocks the screen or resets
 * the input. Mode 0 serves a GroupFragment and any other mode a SettingsFragment. On a match it
 * clears isSettingEnabled on MainActivity, changes the binding's state flag, empties the OTP view,
 * hides the passcode layout and dismisses the keyboard. On a mismatch it clears the view's states
 * and posts a reset task to the main looper 360 ms later.
 */
package app.group.coroutines

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.settings.clicks.SettingsRunnable
import androidx.fragment.app.Fragment as FragmentHost
import app.ui.binding.BaseToggleBinding
import app.ui.binding.FragmentSettingsBinding
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.customviews.OtpListener
import com.quadatra.ui.customviews.OtpTextView
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.settings.SettingsFragment

class OtpResultListener(private val host: FragmentHost, private val mode: Int) : OtpListener {

    override fun onOtpComplete(otp: String) {
        when (mode) {
            0 -> {
                // For mode 0 the host must be a GroupFragment and its activity a MainActivity,
                // otherwise the casts below throw ClassCastException.
                val fragment = host as GroupFragment
                if (otp == fragment.viewModel.blockStore.getPasscode()) {
                    (fragment.requireActivity() as MainActivity).isSettingEnabled = false
                    (fragment.viewBinding as BaseToggleBinding).setEnabledState(false)
                    ((fragment.viewBinding as BaseToggleBinding).passcodeLayout.otpView as OtpTextView).also {
                        // The entered digits are cleared before the layout is hidden, so the
                        // accepted passcode does not stay in the field.
                        it.setOTP("")
                        it.moveFocusToEnd()
                    }
                    (fragment.viewBinding as BaseToggleBinding).passcodeLayout.root.setVisibility(
                        View.GONE
                    )
                    ((fragment.viewBinding as BaseToggleBinding).passcodeLayout.otpView as OtpTextView).run {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hiding through the view's window token closes the soft keyboard, which
                        // FragmentDelayedTask mode 0 opens for passcode entry.
                        imm.hideSoftInputFromWindow(windowToken, 0)
                    }
                } else {
                    ((fragment.viewBinding as BaseToggleBinding).passcodeLayout.otpView as OtpTextView).clearStates()
                    // The reset runs as FragmentDelayedTask mode 3. That mode falls into its else
                    // branch, which sets the OTP to empty and moves focus to the end.
                    Handler(Looper.getMainLooper()).postDelayed(
                        FragmentDelayedTask(
                            fragment,
                            3
                        ), 360)
                }
            }

            else -> {
                val fragment = host as SettingsFragment
                // This branch mirrors the GroupFragment branch but compares against passcodeStore
                // and toggles FragmentSettingsBinding.
                if (otp == fragment.viewModel.passcodeStore.getPasscode()) {
                    (fragment.requireActivity() as MainActivity).isSettingEnabled = false
                    (fragment.viewBinding as FragmentSettingsBinding).setMuted(false)
                    ((fragment.viewBinding as FragmentSettingsBinding).innerBinding.otpView as OtpTextView).also {
                        it.setOTP("")
                        it.moveFocusToEnd()
                    }
                    (fragment.viewBinding as FragmentSettingsBinding).innerBinding.root.setVisibility(
                        View.GONE
                    )
                    ((fragment.viewBinding as FragmentSettingsBinding).innerBinding.otpView as OtpTextView).run {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                    }
                    // Only the SettingsFragment path refreshes overlay state after a match.
                    fragment.refreshOverlayState()
                } else {
                    ((fragment.viewBinding as FragmentSettingsBinding).innerBinding.otpView as OtpTextView).clearStates()
                    // Here the reset goes through SettingsRunnable with mode 2, not through
                    // FragmentDelayedTask.
                    Handler(Looper.getMainLooper()).postDelayed(
                        SettingsRunnable(
                            fragment, 2
                        ), 360)
                }
            }
        }
    }
}
