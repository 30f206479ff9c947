/*
 * Abstract binding for a layout with two RecyclerViews, a Spinner and a TextView and one Boolean
 * variable, enabled; SettingsListBindingImpl supplies the views and turns enabled into their
 * visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsListBinding extends ViewDataBinding {

    public final RecyclerView recyclerTop;
    public final RecyclerView recyclerBottom;
    public final Spinner spinner;

    public final TextView emptyLabel;

    public Boolean enabled;

    public SettingsListBinding(Object obj, View root, RecyclerView recyclerTop, RecyclerView recyclerBottom, Spinner spinner, TextView emptyLabel) {
        super(obj, root, 0);
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.spinner = spinner;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setEnabled(Boolean enabled);
}
