/*
 * Handles a completed passcode entry in a bottom-sheet dialog. When a passcode is already saved,
 * the entry must first match it, and attempts records that match and is shared with the caller.
 * After that, or when none is saved, each entry goes to DialogHelper.confirmPasscode along with a
 * PasscodeSetter that writes into the shared passcodeRef.
 */
package app.data.presets

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.settings.clicks.ResultCallback
import com.quadatra.ui.customviews.OtpTextView
import app.ui.binding.HeaderImageBinding as DialogAppBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import otp.OtpListener
import app.util.DialogHelper

class OtpVerifier(
    val savedPasscode: String?,
    val attempts: Ref.BooleanRef,
    val binding: DialogAppBinding,
    val passcodeRef: Ref.ObjectRef<String?>,
    val onVerified: ResultCallback,
    val context: BottomSheetDialog
) : OtpListener {
    override fun onOtpEntered(otp: String) {
        val savedPasscode = this.savedPasscode
        if (savedPasscode != null && savedPasscode.length != 0) {
            if (!attempts.element) {
                if (otp == savedPasscode) {
                    (binding.header.title as TextView).text = "Enter New Passcode"
                    attempts.element = true
                    // Clears any pending entry before the new passcode is collected.
                    passcodeRef.element = null
                    (binding.header.otpView as OtpTextView).setOTP("")
                    (binding.header.otpView as OtpTextView).moveFocusToEnd()
                    return
                }
                (binding.header.otpView as OtpTextView).clearStates()
                // On a mismatch the field is cleared only after 360 ms, posted on the main looper.
                Handler(Looper.getMainLooper())
                    .postDelayed({ (binding.header.otpView as OtpTextView).setOTP("") }, 360L)
                return
            }
            DialogHelper.confirmPasscode(otp, passcodeRef.element, binding, onVerified, context, PasscodeSetter(0, passcodeRef))
        } else {
            DialogHelper.confirmPasscode(otp, passcodeRef.element, binding, onVerified, context, PasscodeSetter(1, passcodeRef))
        }
    }
}
