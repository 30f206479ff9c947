/*
 * Binds the search layout and drives two visibilities from the isEmpty and hasResults values.
 * mDirtyFlags uses bit 1 for a new isEmpty, bit 2 for a new hasResults and bit 4 for a full
 * refresh from markDirty. The setters OR in their bit and request a rebind; executeBindings takes
 * and clears the flags under the lock, shows or hides rootLayoutNoResult and rootLayout, and
 * styles valueText and textValue. Callers must use the setters, because writing mIsEmpty or
 * mHasResults directly sets no bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatra.R;
import app.data.presets.DialogStyles;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class SearchFragmentBinding extends SearchContentBinding {

    /**
     * Covers indexes 5 to 18 only; slots 1 to 4 hold views that are passed to the base without an
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestionsContainer, 5);
        sViewsWithIds.put(R.id.btnGoBack, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.recyclerViewHeader, 10);
        sViewsWithIds.put(R.id.editTextSearch, 11);
        sViewsWithIds.put(R.id.recyclerViewGames, 12);
        sViewsWithIds.put(R.id.btnClear, 13);
        sViewsWithIds.put(R.id.btnAction, 14);
        sViewsWithIds.put(R.id.resultsTitle, 15);
        sViewsWithIds.put(R.id.close_btn, 16);
        sViewsWithIds.put(R.id.iconSearch, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    public long mDirtyFlags;

    public SearchFragmentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.M(root, 19, null, sViewsWithIds));
    }

    private SearchFragmentBinding(View root, Object[] bindings) {
        // The arguments follow SearchContentBinding's constructor, not the slot numbers:
        // rootLayout is slot 1, valueText slot 2, rootLayoutNoResult slot 3 and textValue slot 4,
        // and slot 16 (close_btn) becomes actionButton2.
        super((Object) null, root, (ConstraintLayout) bindings[1], (MaterialButton) bindings[14], (TextView) bindings[6], (ImageView) bindings[17], (MaterialButton) bindings[16], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (EditText) bindings[11], (ProgressBar) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[12], (ConstraintLayout) bindings[3], (SearchView) bindings[8], (TextView) bindings[13]);
        this.mDirtyFlags = -1;
        LinearLayout suggestionsContainer = (LinearLayout) bindings[5];
        MaterialDivider divider = (MaterialDivider) bindings[18];
        TextView resultsTitle = (TextView) bindings[15];

        // Clears the tags of the five views in slots 0 to 4, the ones absent from sViewsWithIds.
        this.rootLayout.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.textValue.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.rootLayoutNoResult.setTag((Object) null);

        setRootTag(root);
        markDirty();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean isEmpty = this.mIsEmpty;
        Boolean hasResults = this.mHasResults;

        // Bit 1 or bit 4 selects the isEmpty branch. With markDirty's 4, 4 & 5 = 4, so the branch
        // runs; after only setHasResults, 2 & 5 = 0, so it is skipped.
        long isEmptyFlag = dirtyFlags & 5L;
        int isEmptyVisibility = 0;

        if (isEmptyFlag != 0L) {
            boolean isEmptyTrue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 5L) != 0L) {
                // Bits 8, 16, 32 and 64 go only into this local copy and are not stored back in
                // mDirtyFlags.
                long additionalFlag = isEmptyTrue ? 16 : 8;
                dirtyFlags |= additionalFlag;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. safeUnbox turns null into false, so isEmpty
            // true shows the view, while false or an unset value removes it from the layout.
            isEmptyVisibility = isEmptyTrue ? 0 : 8;
        }

        long hasResultsFlag = dirtyFlags & 6L;
        int hasResultsVisibility = 0;

        if (hasResultsFlag != 0L) {
            boolean hasResultsTrue = androidx.databinding.ViewDataBinding.safeUnbox(hasResults);
            if ((dirtyFlags & 6L) != 0L) {
                long additionalFlag = hasResultsTrue ? 64 : 32;
                dirtyFlags |= additionalFlag;
            }
            hasResultsVisibility = hasResultsTrue ? 0 : 8;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setVisibility(hasResultsVisibility);
        }
        // Bit 4 is set only by markDirty, so the text style is applied on a full refresh and not
        // on setter changes.
        if ((dirtyFlags & 4L) != 0L) {
            DialogStyles.applyTextStyle(this.valueText);
            DialogStyles.applyTextStyle(this.textValue);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.rootLayoutNoResult.setVisibility(isEmptyVisibility);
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

    @Override
    public final void setIsEmpty(Boolean isEmpty) {
        // The field is written before the lock is taken, so a pass already running may miss the
        // new value. Bit 1, set next, keeps hasPendingBindings true until a later pass reads it.
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        x();
        requestRebind();
    }

    @Override
    public final void setHasResults(Boolean hasResults) {
        this.mHasResults = hasResults;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        x();
        requestRebind();
    }

    public final void markDirty() {
        synchronized (this) {
            // Plain assignment drops any pending bit 1 or 2. This is harmless, because bit 4 alone
            // makes executeBindings run both visibility branches.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
