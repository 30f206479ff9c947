/*
 * Binding for a display-over permission layout over BaseCardBinding. The public constructor passes
 * root, a slot count of 5 and viewIdIndexes to e_2.M, and the private constructor reads only slot
 * 0, as the root ConstraintLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class LayoutDisplayOverPermissionBinding extends BaseCardBinding {
  public long dirtyFlags;

  public LayoutDisplayOverPermissionBinding(View root) {
    this(root, androidx.databinding.e_2.M(root, 5, null, viewIdIndexes));
  }

  private LayoutDisplayOverPermissionBinding(View root, Object[] args) {
    super(null,root, 0
        );
    this.dirtyFlags = -1;
    ((androidx.constraintlayout.widget.ConstraintLayout) args[0]).setTag(null);
    R(root);
    markDirty();
  }

  @Override
  public final void G() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean J() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }


  public final void markDirty() {

    synchronized(this) {
      dirtyFlags = 1;
    }
    N();
  }
  /**
   * Uses the same four keys and slots as ButtonTextItemBinding's map, filling slots 1 to 4 of the
   * five-slot array.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(2131297261, 1);
    viewIdIndexes.put(2131297259, 2);
    viewIdIndexes.put(2131296710, 3);
    viewIdIndexes.put(2131296409, 4);
  }
}
