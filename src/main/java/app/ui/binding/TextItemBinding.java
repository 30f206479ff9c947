/*
 * Binds a layout with one styled text view: the constructor resolves three slots, passes slot 1 to
 * BaseTextBinding, clears the root and text view tags, stores the binding on the root and calls
 * invalidateAll. Bit 0x1 is the only one executeBindings tests, and when it is set the pass runs
 * DialogStyles.applyStyle on the text view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.presets.DialogStyles;

public final class TextItemBinding extends BaseTextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 includes bit 0x1, so the style applies on the first pass regardless.
   */
  public long dirtyFlags = -1L;

  public TextItemBinding(@NonNull final View root) {
    this(root, ViewDataBinding.M(root, 3, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private TextItemBinding(final View root, final Object[] bindings) {
    // Slot 1 has no viewIdMap entry; the map only lists slot 2.
    super(null, root, ((TextView) bindings[1])
    );
    final var constraintLayout = ((ConstraintLayout) bindings[0]);
    constraintLayout.setTag(null);
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // For example, after invalidateAll dirtyFlags is 1, 1 & 0x1 is 1, so applyStyle runs; a second
    // pass with no invalidate sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      DialogStyles.applyStyle(textView);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    // Only index 2 is mapped; with the root at 0 and the text view at 1, this fills the 3 slots
    // requested.
    viewIdMap.put(2131297297, 2);
  }
}
