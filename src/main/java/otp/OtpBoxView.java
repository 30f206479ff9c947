package otp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One box of the OTP view: a character and an optional line under it. States: 1 active (the
 * next box to fill), 0 inactive, -1 error, 2 success.
 */
public final class OtpBoxView extends FrameLayout {
    public boolean hideOtp;
    public int hideOtpDrawableRes;
    public int transparentColor;
    public int activeBackgroundRes;
    public int inactiveBackgroundRes;
    public int successBackgroundRes;
    public int errorBackgroundRes;
    public int activeColor;
    public int inactiveColor;
    public int errorColor;
    public int successColor;
    public TextView textView;
    public View lineView;

    public OtpBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A hidden OTP shows the hide drawable in place of a typed character. */
    public void setText(String value) {
        if (textView == null) {
            return;
        }
        if (!hideOtp) {
            textView.setText(value);
            return;
        }
        textView.setText("");
        if (value.isEmpty()) {
            textView.setBackgroundColor(transparentColor);
        } else {
            textView.setBackgroundResource(hideOtpDrawableRes);
        }
    }

    public void setViewState(int state) {
        int lineColor;
        int background;
        switch (state) {
            case 1:
                lineColor = activeColor;
                background = activeBackgroundRes;
                break;
            case 0:
                lineColor = inactiveColor;
                background = inactiveBackgroundRes;
                break;
            case -1:
                lineColor = errorColor;
                background = errorBackgroundRes;
                break;
            case 2:
                lineColor = successColor;
                background = successBackgroundRes;
                break;
            default:
                return;
        }
        if (lineView != null) {
            lineView.setBackgroundColor(lineColor);
        }
        setBackgroundResource(background);
    }
}
