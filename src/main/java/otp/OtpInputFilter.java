package otp;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets only letters and digits into the OTP input. */
public final class OtpInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
