/*
 * Concrete binding for the goal selection sheet. The public constructor passes root, a slot count
 * of 3 and viewIdIndexes to e_2.M and hands the returned array to the private constructor, which
 * casts slot 2 to the RecyclerView and slot 1 to the title TextView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class BottomDailyOpenGoalSelectionSheetBindingImpl extends BottomDailyOpenGoalSelectionSheetBinding {
  public long dirtyFlags;

  public BottomDailyOpenGoalSelectionSheetBindingImpl(View root) {
    this(root, androidx.databinding.e_2.M(root, 3, null, viewIdIndexes));
  }

  private BottomDailyOpenGoalSelectionSheetBindingImpl(View root, Object[] args) {
    super(null,root, (androidx.recyclerview.widget.RecyclerView)args[2]
        , (android.widget.TextView)args[1]
        );
    // markDirty overwrites this with 1 at the end of this constructor, so J returns true once
    // construction finishes.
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
    viewIdIndexes.put(2131297305, 1);
    viewIdIndexes.put(2131296931, 2);
  }
}
