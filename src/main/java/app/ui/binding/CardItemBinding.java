/*
 * Binds a card layout rooted in a CardView. The constructor finds the child views through
 * sViewsWithIds, clears the root's tag, registers itself as the root's binding and calls
 * markDirty. The child views stay in local variables, so afterwards the class keeps only
 * mDirtyFlags. markDirty sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it; executeBindings writes nothing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quadatra.R;

import com.google.android.material.button.MaterialButton;

public final class CardItemBinding extends BaseCardBinding {

    /**
     * Maps each child id to its index in the array built in the constructor; the constructor reads
     * index 0 as the root CardView, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_overlay, 1);
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
    }

    public long mDirtyFlags;

    public CardItemBinding(View root) {
        super((Object) null, root, 0);
        this.mDirtyFlags = -1;
        // The size 6 is one past the highest index in sViewsWithIds, so reading bindings[5] stays
        // in range.
        Object[] bindings = androidx.databinding.ViewDataBinding.M(root, 6, null, sViewsWithIds);
        MaterialButton button = (MaterialButton) bindings[4];
        ImageView iconView = (ImageView) bindings[1];
        TextView titleView = (TextView) bindings[3];
        TextView subtitleView = (TextView) bindings[5];
        TextView headerView = (TextView) bindings[2];
        ((CardView) bindings[0]).setTag((Object) null);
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
