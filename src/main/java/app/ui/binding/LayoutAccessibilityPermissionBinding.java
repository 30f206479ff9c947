/*
 * Binding for an accessibility-permission layout over BaseCardBinding. The public constructor
 * passes root, a slot count of 6 and viewIdIndexes to e_2.M, and only slot 0 of the result is
 * read, as the root ConstraintLayout whose tag is cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class LayoutAccessibilityPermissionBinding extends BaseCardBinding {
  public long dirtyFlags;

  public LayoutAccessibilityPermissionBinding(View root) {
    this(root, androidx.databinding.e_2.M(root, 6, null, viewIdIndexes));
  }

  private LayoutAccessibilityPermissionBinding(View root, Object[] args) {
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
   * Five keys fill slots 1 to 5. Three of them also appear in ButtonItemBinding's map, but each
   * class keeps its own slot numbers.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(2131297261, 1);
    viewIdIndexes.put(2131297259, 2);
    viewIdIndexes.put(2131297327, 3);
    viewIdIndexes.put(2131296409, 4);
    viewIdIndexes.put(2131297292, 5);
  }
}
