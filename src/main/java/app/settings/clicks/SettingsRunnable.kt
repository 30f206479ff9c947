/*
 * A Runnable that performs one of three deferred UI steps on the settings fragment, chosen by
 * kind: showing the keyboard for the OTP field, re-laying out panelF, or clearing the OTP field
 * and moving focus to its end.
 */
package app.settings.clicks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.quadatra.ui.customviews.OtpTextView
import com.quadatra.ui.fragment.settings.SettingsFragment

class SettingsRunnable(
    private val fragment: SettingsFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // isAdded is checked first because requireActivity throws when the fragment is
                // detached, which can happen before a posted runnable runs.
                if (!fragment.isAdded || fragment.requireActivity().isFinishing) return
                val secondField =
                    fragment.binding.innerBinding.otpView as OtpTextView
                // Focus goes to the hidden input, while the keyboard is requested for the OTP
                // view's first child.
                secondField.hiddenInput?.requestFocus()
                ((fragment.requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager)).showSoftInput(
                    secondField.getChildAt(0),
                    0
                )
            }
            1 -> {
                fragment.binding.panelF.requestLayout()
            }
            else -> {
                (fragment.binding.innerBinding.otpView as OtpTextView).setOTP("")
                (fragment.binding.innerBinding.otpView as OtpTextView).moveFocusToEnd()
            }
        }
    }
}
