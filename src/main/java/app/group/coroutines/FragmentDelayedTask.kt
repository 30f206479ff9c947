/*
 * Runs one of four deferred UI actions on a GroupFragment, chosen by the mode given at
 * construction, and is meant to be posted to a Handler. OtpResultListener posts it with mode 3
 * after a wrong passcode, and that mode lands in the final branch.
 */
package app.group.coroutines

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.binding.BaseToggleBinding
import com.quadatra.ui.customviews.OtpTextView
import com.quadatra.ui.fragment.home.GroupFragment

class FragmentDelayedTask(private val fragment: GroupFragment, private val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                GroupFragment.DEFAULT_STATE
                // The fragment must still be attached and its activity alive, or requireActivity
                // and requireBinding would throw.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing) {
                    (fragment.requireBinding().passcodeLayout.otpView as OtpTextView).hiddenInput?.requestFocus()
                    val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput((fragment.requireBinding().passcodeLayout.otpView as OtpTextView).getChildAt(
                        0), 0)
                }
            }

            1 -> {
                GroupFragment.DEFAULT_STATE
                // Any exception is swallowed, so a failed settings load also leaves the primary
                // button in whatever state it had.
                try {
                    if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                        fragment.loadGroupSettings(null, 0, true)
                        fragment.requireBinding().primaryButton.setEnabled(true)
                    }
                } catch (_: Exception) {
                }
            }

            2 -> {
                // Safe calls make this a no-op once the binding is gone.
                fragment.binding?.sectionLayout3?.requestLayout()
            }

            else -> {
                // Modes 3 and above all reach this branch, which empties the OTP view and moves
                // focus to its end.
                GroupFragment.DEFAULT_STATE
                (fragment.requireBinding().passcodeLayout.otpView as OtpTextView).also {
                    it.setOTP("")
                    it.moveFocusToEnd()
                }
            }
        }
    }
}
