/*
 * Simple binding built from views the caller supplies, with no bound expressions; executeBindings
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SimpleItemBinding extends BaseSimpleBinding {
  /**
   * Defaults to 0, unlike the other concrete bindings here that start at -1, so nothing is pending
   * until invalidateAll sets 1.
   */
  public long dirtyFlags;

  /**
   * Calls neither setRootTag nor invalidateAll, leaving both to the caller.
   */
  public SimpleItemBinding(final Object component, final View root, final TextView view) {
    super(component, root, view);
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
}
