package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single list view. 0 is passed as the third argument of the ViewDataBinding constructor.
 */
public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /** The default binding component that inflating callers read; this app has none. */
    public static final int p = 0;
}
