package app.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatra.R;
import com.quadatra.ui.customviews.OtpTextView;

/**
 * View binding of the passcode header (item_header) that several layouts include: a title over
 * the passcode entry.
 */
public final class ItemHeaderBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final OtpTextView otpView;

    private ItemHeaderBinding(View root, TextView title, OtpTextView otpView) {
        this.root = root;
        this.title = title;
        this.otpView = otpView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemHeaderBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.header_title);
        OtpTextView otpView = ViewBindings.findChildViewById(rootView, R.id.otp_view);
        if (title == null || otpView == null) {
            String missing = rootView.getResources().getResourceName(title == null ? R.id.header_title : R.id.otp_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new ItemHeaderBinding(rootView, title, otpView);
    }
}
