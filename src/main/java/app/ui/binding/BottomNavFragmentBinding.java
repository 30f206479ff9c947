/*
 * Binds a layout whose root is a ConstraintLayout holding a FragmentContainerView and a
 * BottomNavigationView. The public constructor gets a view array from ViewDataBinding.M using
 * VIEW_INDEXES and hands it to the private one. The private constructor passes slot 2 up as
 * bottomNavigation, clears the root's tag, sets the root tag and calls invalidateAll. Nothing is
 * bound, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavFragmentBinding extends BottomNavBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts non-zero and is set to 1 by the constructor's invalidateAll, so a new binding reports
     * pending bindings until executeBindings runs.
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
        VIEW_INDEXES.put(2131296329, 1);
        VIEW_INDEXES.put(2131296328, 2);
    }

    public BottomNavFragmentBinding(View view) {
        this(view, ViewDataBinding.M(view, 3, null, VIEW_INDEXES));
    }

    private BottomNavFragmentBinding(View view, Object[] objArr) {
        super(null, view, (BottomNavigationView) objArr[2]);
        // the mapped view is only type-checked here
        FragmentContainerView fragmentContainerView = (FragmentContainerView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

}
