/*
 * Card binding for a dialog layout with no bound expressions; the constructor looks up seven view
 * slots, clears the root card's tag, stores the binding on the root and schedules one rebind that
 * only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CustomDialogLayoutBinding extends BaseCardBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All bits are set at creation, so hasPendingBindings is true from the start; invalidateAll in
   * the constructor then narrows the value to 1.
   */
  public long dirtyFlags = -1L;

  public CustomDialogLayoutBinding(@NonNull final View root) {
    // Seven slots: the root at index 0 and indexes 1 to 6 from viewIdMap.
    this(root, ViewDataBinding.M(root, 7, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private CustomDialogLayoutBinding(final View root, final Object[] bindings) {
    super(null, root, 0);
    final var cardView = ((CardView) bindings[0]);
    cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so clearing the flag is the whole pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Zero is the only value that means no work is pending.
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
    // Each index must stay below the slot count of 7 passed with this map.
    viewIdMap.put(2131296640, 1);
    viewIdMap.put(2131297202, 2);
    viewIdMap.put(2131297144, 3);
    viewIdMap.put(2131296439, 4);
    viewIdMap.put(2131296417, 5);
    viewIdMap.put(2131297149, 6);
  }
}
