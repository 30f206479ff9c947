/*
 * Binds one progress row: a static table gives four view ids their slots, the private constructor
 * casts the slot array into typed views for ProgressViewBindingBase, and a dirty flag marks
 * pending work that executeBindings clears without setting any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public final class ProgressItemBinding extends ProgressViewBindingBase {
  
  // view id -> index in the mapped bindings array
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  
  /**
   * Starts at -1 so pending work is reported even before invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  
  static {
    viewIndexMap.put(2131296639, 1);
    viewIndexMap.put(2131296572, 2);
    viewIndexMap.put(2131297130, 3);
    viewIndexMap.put(2131297312, 4);
  }
  
  public ProgressItemBinding(View paramView) {
    // The array is read at indices 0 to 4: the root at 0, then the table's four slots.
    this(paramView, ViewDataBinding.M(paramView, 5, null, viewIndexMap));
  }
  
  private ProgressItemBinding(View paramView, Object[] objects) {
    super(null, paramView, (ProgressView) objects[2], (ImageView) objects[1], (TextView) objects[3], (TextView) objects[4]);
    ((ConstraintLayout) objects[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // Clears the flag only; no variable reaches a view.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    } 
  }
  
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    // Called outside the lock.
    requestRebind();
  }
}
