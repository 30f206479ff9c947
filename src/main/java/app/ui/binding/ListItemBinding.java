/*
 * Binds a screen layout rooted in a ConstraintLayout holding a NestedScrollView, a RecyclerView,
 * an ImageView, five TextViews and a MaterialButton. The constructor finds all nine through
 * sViewsWithIds, clears the root's tag, registers on the root and calls markDirty. It stores none
 * of these views in fields, so the only state it adds is the dirty flag, which executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatra.R;

import com.google.android.material.button.MaterialButton;

public final class ListItemBinding extends BaseCardBinding {

    /**
     * Indexes 1 to 9 in the constructor's array; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 1);
        sViewsWithIds.put(R.id.gradient_overlay, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.menu_list, 8);
        sViewsWithIds.put(R.id.button, 9);
    }

    public long mDirtyFlags;

    public ListItemBinding(View root) {
        super((Object) null, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots cover the root plus the nine ids. The local names do not match the ids: slot 9
        // (R.id.button) is held as menuList and slot 8 (R.id.menu_list) as menuText, so go by the
        // index when changing a cast.
        Object[] bindings = androidx.databinding.ViewDataBinding.M(root, 10, null, sViewsWithIds);
        TextView checklistBtn = (TextView) bindings[7];
        MaterialButton menuList = (MaterialButton) bindings[9];
        TextView menuText = (TextView) bindings[8];
        TextView detailText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[6];
        TextView titleText2 = (TextView) bindings[3];
        ImageView iconView = (ImageView) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        NestedScrollView innerLayout = (NestedScrollView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        setRootTag(root);
        // markDirty overwrites the -1 set above with 1; either value makes hasPendingBindings
        // return true.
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
