/*
 * Binds a row layout rooted at a ConstraintLayout onto TextCheckRowBinding. The public constructor
 * gets an array from ViewDataBinding.M with VIEW_INDEXES. The private one maps array slots onto
 * the base fields, clears the root's tag, sets the root tag and calls invalidateAll. Nothing is
 * bound, so executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

public final class DividerRowBinding extends TextCheckRowBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Non-zero from the start and reset to 1 by the constructor, so hasPendingBindings stays true
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }




    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131296718, 1);
        VIEW_INDEXES.put(2131297291, 2);
        VIEW_INDEXES.put(2131296701, 3);
        VIEW_INDEXES.put(2131297232, 4);
        VIEW_INDEXES.put(2131296406, 5);
        VIEW_INDEXES.put(2131296442, 6);
        VIEW_INDEXES.put(2131296382, 7);
    }

    public DividerRowBinding(View view) {
        this(view, ViewDataBinding.M(view, 8, null, VIEW_INDEXES));
    }

    private DividerRowBinding(View view, Object[] objArr) {
        // Slots are taken out of order: 5 becomes titleText, 6 checkBox, 3 iconView, 4 valueText
        // and 2 subtitleText. A slot holding the wrong type makes its cast throw
        // ClassCastException during construction.
        super(null,
                view,
                (TextView) objArr[5],
                (CheckBox) objArr[6],
                (ImageView) objArr[3],
                (TextView) objArr[4],
                (TextView) objArr[2]);
        // the remaining mapped views are only type-checked here
        MaterialDivider materialDivider = (MaterialDivider) objArr[7];
        ImageView imageView = (ImageView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }


}
