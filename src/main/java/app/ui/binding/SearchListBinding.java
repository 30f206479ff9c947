/*
 * Fills SearchBarBinding from a scanned layout. The public constructor builds a six-slot view
 * array, and the private one passes the search field (slot 1), progress bar (slot 2) and result
 * list (slot 3) to super in the base's order. It then clears the root's tag, registers on the root
 * and marks itself dirty. The divider and title stay local, and the only instance field it adds is
 * mDirtyFlags, set by markDirty and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatra.R;

import com.google.android.material.divider.MaterialDivider;

public final class SearchListBinding extends SearchBarBinding {

    /**
     * The constructor's casts rely on these indexes; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recyclerViewHeader, 3);
        sViewsWithIds.put(R.id.resultsTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public long mDirtyFlags;

    public SearchListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.M(root, 6, null, sViewsWithIds));
    }

    private SearchListBinding(View root, Object[] bindings) {
        super((Object) null, root, (ProgressBar) bindings[2], (RecyclerView) bindings[3], (SearchView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        MaterialDivider dividerView = (MaterialDivider) bindings[5];
        TextView titleText = (TextView) bindings[4];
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
