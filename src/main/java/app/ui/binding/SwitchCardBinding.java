/*
 * Binds a switch card layout with no bound expressions: the constructor resolves eight slots,
 * hands the button, switch and label to BaseSwitchBinding, clears the root card's tag, stores the
 * binding on the root and schedules one rebind. executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchCardBinding extends BaseSwitchBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All bits are set at creation, so a rebind is reported pending from the start.
   */
  public long dirtyFlags = -1L;

  public SwitchCardBinding(@NonNull final View root) {
    this(root, ViewDataBinding.M(root, 8, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private SwitchCardBinding(final View root, final Object[] bindings) {
    // The button is slot 6, the switch slot 4 and the label slot 7; a layout change that moves
    // them makes these casts throw ClassCastException.
    super(null, root, ((MaterialButton) bindings[6])
        , ((MaterialSwitch) bindings[4])
        , ((TextView) bindings[7]));
    final var cardView = ((CardView) bindings[0]);
    cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so the pass is just this reset.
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
      // Replaces any earlier value with the single bit 1.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  static {
    // Indexes 1 to 7 and the root at 0 fill the 8 slots requested in the constructor.
    viewIdMap.put(2131296640, 1);
    viewIdMap.put(2131297202, 2);
    viewIdMap.put(2131297144, 3);
    viewIdMap.put(2131297063, 4);
    viewIdMap.put(2131297272, 5);
    viewIdMap.put(2131296417, 6);
    viewIdMap.put(2131297149, 7);
  }
}
