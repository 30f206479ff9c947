/*
 * Binding for a two-text item over TextPairBinding. The public constructor passes root, a slot
 * count of 3 and viewIdIndexes to e_2.M, and the private constructor takes both TextViews from
 * that array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class TextPairItemBinding extends TextPairBinding {
  public long dirtyFlags;

  public TextPairItemBinding(View root) {
    this(root, androidx.databinding.e_2.M(root, 3, null, viewIdIndexes));
  }

  private TextPairItemBinding(View root, Object[] args) {
    // firstText comes from slot 2 and secondText from slot 1, the reverse of their order in
    // viewIdIndexes.
    super(null,root, (android.widget.TextView)args[2]
        , (android.widget.TextView)args[1]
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
    viewIdIndexes.put(2131297271, 1);
    viewIdIndexes.put(2131297270, 2);
  }
}
