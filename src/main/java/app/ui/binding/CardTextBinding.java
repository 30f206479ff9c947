/*
 * Card binding whose layout binds no expressions: construction looks up the views, tags the root
 * and requests one rebind, and executeBindings only clears the dirty state. All state is the
 * dirtyFlags field, guarded by synchronizing on the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardTextBinding extends BaseCardBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, all bits set, so the binding reports pending work until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public CardTextBinding(@NonNull final View root) {
    // 6 is the slot count for the lookup, matching the root plus the five viewIdMap indexes.
    this(root, ViewDataBinding.M(root, 6, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private CardTextBinding(final View root, final Object[] bindings) {
    super(null, root, 0);
    final var cardView = ((CardView) bindings[0]);
    // Slot 0 is the root card; it is cast here and only its tag is cleared.
    cardView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind runs.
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
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since a single bit covers this whole layout.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    // Uses the same first three keys and indexes as CustomDialogLayoutBinding; the later indexes differ.
    viewIdMap.put(2131296640, 1);
    viewIdMap.put(2131297202, 2);
    viewIdMap.put(2131297144, 3);
    viewIdMap.put(2131296417, 4);
    viewIdMap.put(2131297149, 5);
  }
}
