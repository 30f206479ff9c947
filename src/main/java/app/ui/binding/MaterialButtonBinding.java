/*
 * Abstract data binding for a layout whose only exposed view is a MaterialButton, passing 0 as the
 * third ViewDataBinding constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    public static final int FLAG_NONE;
    public final MaterialButton button;

    static {
        FLAG_NONE = 0;
    }

    public MaterialButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.button = materialButton;
    }
}
