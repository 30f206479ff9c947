/*
 * Binds a row rooted in a ConstraintLayout that holds two TextViews, an ImageView and a
 * MaterialButton. Construction finds them by the indexes in sViewsWithIds, clears the root's tag,
 * registers on the root and calls markDirty. Because the views are only locals, the state left is
 * mDirtyFlags: markDirty sets it to 1, executeBindings resets it to 0 and hasPendingBindings tests
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatra.R;

import com.google.android.material.button.MaterialButton;

public final class ItemTextBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.detail_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public long mDirtyFlags;

    public ItemTextBinding(View root) {
        super((Object) null, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: index 0 for the root and 1 to 4 for the ids above. Each cast throws
        // ClassCastException if the layout puts another view type in that slot.
        Object[] bindings = androidx.databinding.ViewDataBinding.M(root, 5, null, sViewsWithIds);
        MaterialButton actionButton = (MaterialButton) bindings[4];
        ImageView iconView = (ImageView) bindings[3];
        TextView detailText = (TextView) bindings[2];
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
