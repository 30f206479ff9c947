/*
 * Concrete binding over CheckableRowBinding whose constructor forwards its six views unchanged. It
 * adds only dirty-flag bookkeeping: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it because there are no expressions to
 * evaluate. VIEW_INDEXES is a static table of eight entries filled once when the class loads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckableCardBinding extends CheckableRowBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Left at the default 0, and the constructor does not call invalidateAll, so a fresh instance
     * reports no pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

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


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131297108, 1);
        VIEW_INDEXES.put(2131296486, 2);
        VIEW_INDEXES.put(2131296639, 3);
        VIEW_INDEXES.put(2131297130, 4);
        VIEW_INDEXES.put(2131296642, 5);
        VIEW_INDEXES.put(2131297208, 6);
        VIEW_INDEXES.put(2131296438, 7);
        VIEW_INDEXES.put(2131296382, 8);
    }

    public CheckableCardBinding(Object obj, View view,
                                CheckBox checkBox,
                                ImageView imageView,
                                ImageView
                                        imageView2,
                                ConstraintLayout
                                        constraintLayout,
                                TextView textView,
                                TextView
                                        textView2) {
        super(obj, view, checkBox, imageView, imageView2, constraintLayout, textView, textView2);


    }




}
