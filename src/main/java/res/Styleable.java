package res;

import com.quadatra.R;

/** The OTP view's attribute array (R.styleable.OtpTextView). */
public final class Styleable {
    public static final int[] OtpTextView = R.styleable.OtpTextView;

    private Styleable() {
    }
}
