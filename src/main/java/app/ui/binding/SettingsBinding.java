/*
 * Binds a scrollable settings layout whose only bound expression styles one label. The constructor
 * resolves 24 slots and passes seventeen views to BaseSettingsBinding by position. invalidateAll
 * sets bit 0x2, the one bit executeBindings acts on, so that the next pass runs
 * DialogStyles.applyTextStyle on labelFour.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.presets.DialogStyles;

import com.google.android.material.button.MaterialButton;

public final class SettingsBinding extends BaseSettingsBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1; since -1 & 0x2 is nonzero, even a pass before invalidateAll would style
   * labelFour.
   */
  public long dirtyFlags = -1L;

  public SettingsBinding(@NonNull final View root) {
    // 24 slots: the root ScrollView at 0, labelFour at 1, and indexes 2 to 23 from viewIdMap.
    this(root, ViewDataBinding.M(root, 24, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private SettingsBinding(final View root, final Object[] bindings) {
    // Arguments follow BaseSettingsBinding's positional order, so slot 20 becomes layoutOne, slot
    // 2 layoutTwo and slot 6 layoutThree; labelFour is slot 1, the one slot with no viewIdMap
    // entry.
    super(null, root, ((MaterialButton) bindings[11])
        , ((MaterialButton) bindings[10])
        , ((ImageView) bindings[19])
        , ((ImageView) bindings[5])
        , ((ConstraintLayout) bindings[20])
        , ((ConstraintLayout) bindings[2])
        , ((ConstraintLayout) bindings[6])
        , ((TextView) bindings[22])
        , ((TextView) bindings[16])
        , ((TextView) bindings[18])
        , ((TextView) bindings[1])
        , ((TextView) bindings[13])
        , ((TextView) bindings[12])
        , ((TextView) bindings[8])
        , ((TextView) bindings[4])
        , ((TextView) bindings[15])
        , ((TextView) bindings[14])
    );
    final var scrollView = ((ScrollView) bindings[0]);
    scrollView.setTag(null);
    // labelFour is the only child whose tag is cleared, matching that it is the only view
    // executeBindings writes.
    labelFour.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Take and clear the bits together under the lock so a concurrent invalidateAll is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // For example, invalidateAll leaves dirtyFlags at 2; 2 & 0x2 is 2, so the style is applied
    // once and dirtyFlags drops to 0.
    if ((dirtyFlags & 0x2L) != 0) {
      DialogStyles.applyTextStyle(labelFour);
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
      // 2 is the single bit executeBindings tests.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  static {
    // Indexes run 2 to 23 with slot 1 absent, and every index must stay below the 24 slots
    // requested.
    viewIdMap.put(2131296877, 2);
    viewIdMap.put(2131297047, 3);
    viewIdMap.put(2131297299, 4);
    viewIdMap.put(2131296671, 5);
    viewIdMap.put(2131297048, 6);
    viewIdMap.put(2131296530, 7);
    viewIdMap.put(2131297290, 8);
    viewIdMap.put(2131297289, 9);
    viewIdMap.put(2131296425, 10);
    viewIdMap.put(2131296423, 11);
    viewIdMap.put(2131297281, 12);
    viewIdMap.put(2131297276, 13);
    viewIdMap.put(2131297303, 14);
    viewIdMap.put(2131297301, 15);
    viewIdMap.put(2131297203, 16);
    viewIdMap.put(2131296866, 17);
    viewIdMap.put(2131297254, 18);
    viewIdMap.put(2131296664, 19);
    viewIdMap.put(2131296867, 20);
    viewIdMap.put(2131296521, 21);
    viewIdMap.put(2131297160, 22);
    viewIdMap.put(2131297247, 23);
  }
}
