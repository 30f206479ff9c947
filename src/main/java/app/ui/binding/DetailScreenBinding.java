/*
 * Binds a tip dialog layout whose three optional tip rows show or hide from Boolean fields
 * inherited from TipDialogBinding. Bits 0x1, 0x2 and 0x4 select the kind, amazing and generous
 * rows, and invalidateAll sets 0x8, which matches all three masks and also restyles the title.
 * executeBindings snapshots and clears the bits, unboxes each flag whose mask matched and applies
 * GONE or VISIBLE to that row's label and view pair.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.presets.DialogStyles;

import com.google.android.material.button.MaterialButton;

public final class DetailScreenBinding extends TipDialogBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 at creation makes every mask match until the constructor's invalidateAll narrows it to 8.
   */
  public long dirtyFlags = -1L;

  public DetailScreenBinding(@NonNull final View root) {
    // 16 slots: the root at 0, indexes 1 to 7, which have no viewIdMap entry, and 8 to 15 from the
    // map.
    this(root, ViewDataBinding.M(root, 16, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private DetailScreenBinding(final View root, final Object[] bindings) {
    // The ten views are passed to TipDialogBinding by position; the eight text views come from
    // indexes 1 to 7 and 15.
    super(null, root, ((MaterialButton) bindings[14]), ((ImageView) bindings[13]), ((TextView) bindings[6]), ((TextView) bindings[7]), ((TextView) bindings[1]), ((TextView) bindings[15]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[2]), ((TextView) bindings[3])
    );
    final var constraintLayout = ((ConstraintLayout) bindings[0]);
    constraintLayout.setTag(null);
    // Only the seven views that executeBindings writes have their tags cleared; the button and
    // image are not touched here.
    amazingTipLabel.setTag(null);
    amazingTipView.setTag(null);
    title.setTag(null);
    generousTipLabel.setTag(null);
    generousTipView.setTag(null);
    kindTipLabel.setTag(null);
    kindTipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Copy then zero under the lock: a flag set while this pass runs marks a fresh bit for the
    // next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Flags are read once into locals so each row uses one consistent value for both its label and
    // its view.
    final var expandedFlag = this.hasKindTip;
    final var selectedFlag = this.hasAmazingTip;
    final var enabledFlag = this.hasGenerousTip;
    int enabledVisibility = 0;
    int expandedVisibility;
    // Mask 0x9 is the kind bit or the full-invalidate bit.
    if ((dirtyFlags & 0x9L) != 0) {
      final boolean isExpanded = ViewDataBinding.safeUnbox(expandedFlag);
      if ((dirtyFlags & 0x9L) != 0) {
        if (isExpanded) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if (!isExpanded) {
        // 8 is View.GONE and 0 is View.VISIBLE. For example, a null expandedFlag gives GONE for
        // kindTipLabel and kindTipView.
        expandedVisibility = 8;
      } else {
        expandedVisibility = 0;
      }
    } else {
      // This default never reaches a view, because the setVisibility calls below are gated by the
      // same mask.
      expandedVisibility = 0;
    }
    int selectedVisibility;
    // Mask 0xa is the amazing bit or full invalidate. For example, after invalidateAll dirtyFlags
    // is 8, 8 & 0xa is 8, and a hasAmazingTip of TRUE gives 0, so both amazing views become
    // VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
      final boolean isSelected = ViewDataBinding.safeUnbox(selectedFlag);
      if ((dirtyFlags & 0xaL) != 0) {
        if (isSelected) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if (!isSelected) {
        selectedVisibility = 8;
      } else {
        selectedVisibility = 0;
      }
    } else {
      selectedVisibility = 0;
    }
    // Mask 0xc is the generous bit or full invalidate; enabledVisibility stays 0 otherwise but is
    // then not applied.
    if ((dirtyFlags & 0xcL) != 0) {
      final boolean isEnabled = ViewDataBinding.safeUnbox(enabledFlag);
      if ((dirtyFlags & 0xcL) != 0) {
        if (isEnabled) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      enabledVisibility = isEnabled ? 0 : 8;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      amazingTipLabel.setVisibility(selectedVisibility);
      amazingTipView.setVisibility(selectedVisibility);
    }
    // The title style runs only on a full invalidate, not when a single tip flag changes.
    if ((0x8L & dirtyFlags) != 0) {
      DialogStyles.applyStyle(title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      generousTipLabel.setVisibility(enabledVisibility);
      generousTipView.setVisibility(enabledVisibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      kindTipLabel.setVisibility(expandedVisibility);
      kindTipView.setVisibility(expandedVisibility);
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
      // 8 alone satisfies 0x9, 0xa and 0xc, so one call refreshes all three rows and the title.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  static {
    // Indexes start at 8; slots 1 to 7 have no entry here.
    viewIdMap.put(2131297304, 8);
    viewIdMap.put(2131296949, 9);
    viewIdMap.put(2131296877, 10);
    viewIdMap.put(2131297135, 11);
    viewIdMap.put(2131297134, 12);
    viewIdMap.put(2131296658, 13);
    viewIdMap.put(2131296415, 14);
    viewIdMap.put(2131297161, 15);
  }
}
