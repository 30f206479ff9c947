/*
 * Card action binding over MaterialButtonBinding. The public constructor passes root, a slot count
 * of 6 and viewIdIndexes to e_2.M, and the private constructor hands slot 5 to the base as its
 * MaterialButton and clears the tag on slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class CardActionBinding extends MaterialButtonBinding {
  public long dirtyFlags;

  public CardActionBinding(View root) {
    this(root, androidx.databinding.e_2.M(root, 6, null, viewIdIndexes));
  }

  private CardActionBinding(View root, Object[] args) {
    // Slot 5 is the value of the last key in viewIdIndexes, and an object there that is not a
    // MaterialButton makes this cast throw ClassCastException.
    super(null,root, (com.google.android.material.button.MaterialButton)args[5]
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
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(2131296949, 1);
    viewIdIndexes.put(2131297261, 2);
    viewIdIndexes.put(2131297259, 3);
    viewIdIndexes.put(2131296710, 4);
    viewIdIndexes.put(2131296409, 5);
  }
}
