/*
 * Binds a layout that holds a RecyclerView, with no bound expressions; construction resolves three
 * slots, passes the list at slot 2 to RecyclerBinding, clears the root layout's tag, stores the
 * binding on the root and schedules one rebind that only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends RecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All bits are set at creation, so hasPendingBindings is true until the first pass.
   */
  public long dirtyFlags = -1L;

  public RecyclerItemBinding(@NonNull final View root) {
    this(root, ViewDataBinding.M(root, 3, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private RecyclerItemBinding(final View root, final Object[] bindings) {
    // Slot 2 must be the RecyclerView, or this cast throws ClassCastException.
    super(null, root, ((RecyclerView) bindings[2])
    );
    final var constraintLayout = ((ConstraintLayout) bindings[0]);
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, the initial -1 included, means a rebind is due.
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    // Indexes 1 and 2 plus the root make up the 3 slots requested in the constructor.
    viewIdMap.put(2131297305, 1);
    viewIdMap.put(2131296934, 2);
  }
}
