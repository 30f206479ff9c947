/*
 * Binds a row layout rooted in a ConstraintLayout that holds a TextView, an ImageView and a
 * MaterialButton. The constructor reads those views from the array indexed by sViewsWithIds,
 * clears the root's tag, registers itself on the root and calls markDirty. The views are kept only
 * as locals, so the state the class adds is the dirty flag, which markDirty sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatra.R;

import com.google.android.material.button.MaterialButton;

public final class ItemActionBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    public long mDirtyFlags;

    public ItemActionBinding(View root) {
        super((Object) null, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root at index 0 and the three ids at indexes 1 to 3.
        Object[] bindings = androidx.databinding.ViewDataBinding.M(root, 4, null, sViewsWithIds);
        MaterialButton actionButton = (MaterialButton) bindings[3];
        ImageView iconView = (ImageView) bindings[2];
        TextView titleText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
