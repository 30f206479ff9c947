package widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.quadatra.ui.customviews.OtpListener;
import com.quadatra.ui.customviews.OtpTextView;

/**
 * Kind 1: mirrors the hidden input into the boxes, moves the highlight, and tells the listener
 * about each change and about a complete code.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final int kind;
    public final OtpTextView view;

    public OtpTextWatcher(int kind, OtpTextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        view.setOTP(s);
        OtpTextView.focusAt(view, s.length());
        OtpListener listener = view.getOtpListener();
        if (listener != null) {
            listener.onInteractionListener();
            if (s.length() == view.length) {
                listener.onOtpComplete(s.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
