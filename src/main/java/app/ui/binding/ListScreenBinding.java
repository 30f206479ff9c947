/*
 * Concrete binding over ListBinding whose constructor forwards all six views in the same order. It
 * adds only dirty-flag bookkeeping: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it because nothing is
 * bound. VIEW_INDEXES holds six entries built once in the static block.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding extends ListBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Defaults to 0, and the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings until something does.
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
        VIEW_INDEXES.put(2131296414, 1);
        VIEW_INDEXES.put(2131297200, 2);
        VIEW_INDEXES.put(2131296556, 3);
        VIEW_INDEXES.put(2131297258, 4);
        VIEW_INDEXES.put(2131296935, 5);
        VIEW_INDEXES.put(2131296431, 6);
    }

    public ListScreenBinding(Object obj, View view,
                             ImageView imageView,
                             MaterialButton materialButton,
                             EditText editText,
                             ConstraintLayout
                                     constraintLayout,
                             RecyclerView recyclerView,
                             TextView textView) {
        super(obj, view, imageView, materialButton, editText, constraintLayout, recyclerView, textView);
    }


}
