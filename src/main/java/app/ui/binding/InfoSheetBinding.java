package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quadatra.R;

/**
 * View binding of the settings info sheet (layout 2131492907): one action button.
 */
public final class InfoSheetBinding implements ViewBinding {
    public final View root;
    public final MaterialButton actionButton;

    private InfoSheetBinding(View root, MaterialButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InfoSheetBinding bind(View rootView) {
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_button));
        }
        return new InfoSheetBinding(rootView, actionButton);
    }
}
