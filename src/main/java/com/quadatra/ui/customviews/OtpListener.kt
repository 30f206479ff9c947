package com.quadatra.ui.customviews

/**
 * Callbacks of OtpTextView: a character was typed or removed; every box is filled. The complete
 * callback is known under three names in the code; each hands on to the next.
 */
interface OtpListener {
    fun onInteractionListener() {}

    fun onOtpComplete(otp: String) = onOtpCompleted(otp)

    fun onOtpCompleted(otp: String) = onOtpEntered(otp)

    fun onOtpEntered(otp: String) {}
}
