/*
 * Fills HeaderImageBinding from a scanned layout. The public constructor builds the view array
 * once and hands it to the private one, which picks out the image and header as arguments to
 * super, because Java allows no statements before super. It then clears the tags of the two
 * ConstraintLayouts in slots 0 and 1, registers the root and marks itself dirty. executeBindings
 * only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quadatra.R;

import app.ui.items.ItemHeaderBinding;

public final class ImageHeaderBinding extends HeaderImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.scroll_layout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public long mDirtyFlags;

    public ImageHeaderBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.M(root, 5, null, sViewsWithIds));
    }

    private ImageHeaderBinding(View root, Object[] bindings) {
        // The header slot is wrapped with ItemHeaderBinding.bind only when it is present;
        // otherwise header stays null, so code reading header must check for null.
        super((Object) null, root, (ImageView) bindings[4], bindings[2] != null ? ItemHeaderBinding.bind((View) bindings[2]) : null);
        this.mDirtyFlags = -1;
        NestedScrollView innerLayout = (NestedScrollView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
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
            if (this.mDirtyFlags != 0) {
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
