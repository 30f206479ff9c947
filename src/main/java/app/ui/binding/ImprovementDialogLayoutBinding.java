/*
 * Binds a dialog layout rooted at a CardView onto BaseCardBinding. The public constructor obtains
 * an array from ViewDataBinding.M with VIEW_INDEXES. The private one reads slots 0 to 5 from it
 * without storing any child view, then clears the root's tag, sets the root tag and calls
 * invalidateAll. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * clears it because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ImprovementDialogLayoutBinding extends BaseCardBinding {

    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131296640, 1);
        VIEW_INDEXES.put(2131297202, 2);
        VIEW_INDEXES.put(2131297144, 3);
        VIEW_INDEXES.put(2131296417, 4);
        VIEW_INDEXES.put(2131297149, 5);
    }

    public ImprovementDialogLayoutBinding(View view) {
        this(view, ViewDataBinding.M(view, 6, null, VIEW_INDEXES));
    }

    private ImprovementDialogLayoutBinding(View view, Object[] objArr) {
        // Passes zero local fields to BaseCardBinding. A wrong-typed slot makes one of the casts
        // below throw ClassCastException while the binding is built, before setRootTag and
        // invalidateAll run.
        super(null, view, 0);
        // the mapped views are only type-checked here
        MaterialButton materialButton = (MaterialButton) objArr[4];
        ImageView imageView = (ImageView) objArr[1];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[5];
        TextView textView3 = (TextView) objArr[2];
        ((CardView) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
