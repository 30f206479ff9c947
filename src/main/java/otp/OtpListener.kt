package otp

/** The OTP view's listener, under the package OtpVerifier imports. */
typealias OtpListener = com.quadatra.ui.customviews.OtpListener
