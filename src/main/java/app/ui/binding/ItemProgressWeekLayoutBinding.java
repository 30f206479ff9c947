/*
 * Binding for a weekly progress item over ProgressViewBinding. The public constructor passes root,
 * a slot count of 4 and viewIdIndexes to e_2.M, and the private constructor gives the base the
 * ProgressView, ImageView and TextView from that array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemProgressWeekLayoutBinding extends ProgressViewBinding {
  public long dirtyFlags;

  public ItemProgressWeekLayoutBinding(View root) {
    this(root, androidx.databinding.e_2.M(root, 4, null, viewIdIndexes));
  }

  private ItemProgressWeekLayoutBinding(View root, Object[] args) {
    // The base takes its views from slots 1, 3 and 2 in that order, so any edit to viewIdIndexes
    // must keep each slot holding the type cast here.
    super(null,root, (com.skydoves.progressview.ProgressView)args[1]
        , (android.widget.ImageView)args[3]
        , (android.widget.TextView)args[2]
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
    viewIdIndexes.put(2131296572, 1);
    viewIdIndexes.put(2131297317, 2);
    viewIdIndexes.put(2131296716, 3);
  }
}
