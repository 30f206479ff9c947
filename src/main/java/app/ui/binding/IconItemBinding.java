/*
 * Binds an icon row layout of an image and two texts with no bound expressions; construction
 * resolves four slots, passes three views to BaseIconBinding, tags the root and schedules one
 * rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class IconItemBinding extends BaseIconBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 at creation marks every bit, so a rebind is pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  public IconItemBinding(@NonNull final View root) {
    this(root, ViewDataBinding.M(root, 4, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private IconItemBinding(final View root, final Object[] bindings) {
    // The title is slot 3 and the subtitle slot 2, so the argument order here is not the viewIdMap
    // order.
    super(null, root, ((ImageView) bindings[1])
        , ((TextView) bindings[3])
        , ((TextView) bindings[2]));
    final var constraintLayout = ((ConstraintLayout) bindings[0]);
    // Only the root layout's tag is cleared; the three passed views are not touched.
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so resetting the flag completes the pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Set to 1, replacing any earlier bits.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    // Indexes 1 to 3 plus the root fill the 4 slots requested above.
    viewIdMap.put(2131296709, 1);
    viewIdMap.put(2131297250, 2);
    viewIdMap.put(2131297249, 3);
  }
}
