/*
 * Turns three nullable flags, checked, enabled and has-results, into the visibility of a title, a
 * list and a secondary button. Each setter stores its flag and ORs a dirty bit (0x1 checked, 0x2
 * enabled, 0x4 has-results), and invalidateAll sets 0x8, which also restyles the subtitle.
 * executeBindings snapshots and clears the bits, derives helper bits in a local copy to decide
 * which flags to unbox, and then writes only the views whose mask matched. Null flags count as
 * false through safeUnbox.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.presets.DialogStyles;
import app.ui.items.ItemHeaderBinding;

import com.google.android.material.button.MaterialButton;

public final class ToggleBinding extends BaseToggleBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 makes every mask match until the constructor's invalidateAll narrows it to 8.
   */
  public long dirtyFlags = -1L;

  public ToggleBinding(@NonNull final View root) {
    // 11 slots: the root at 0, indexes 1 to 5 with no viewIdMap entry, and 6 to 10 from the map.
    this(root, ViewDataBinding.M(root, 11, null, viewIdMap));
  }

  // bindings holds the layout's views, indexed as in viewIdMap
  private ToggleBinding(final View root, final Object[] bindings) {
    // Slot 6 may be null, in which case innerItem stays null instead of being bound through
    // ItemHeaderBinding.
    super(null, root, ((MaterialButton) bindings[9])
        , ((MaterialButton) bindings[5])
        , ((ImageView) bindings[8])
        , ((LinearLayout) bindings[10])
        , (bindings[6] != null ? ItemHeaderBinding.bind((View) bindings[6]) : null)
        , ((RecyclerView) bindings[4])
        , ((TextView) bindings[2])
        , ((TextView) bindings[3]));
    // The views cleared here are slots 1 to 5, the ones without a viewIdMap entry; slot 1 is kept
    // in no field after this.
    secondaryButton.setTag(null);
    final var constraintLayout = ((ConstraintLayout) bindings[0]);
    constraintLayout.setTag(null);
    final var rootLay = ((ConstraintLayout) bindings[1]);
    rootLay.setTag(null);
    recyclerList.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and reset under the lock so a setter running during the pass marks a new bit for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final var selectedFlag = this.selectedFlag;
    final var enabledFlag = this.enabledFlag;
    final var visibleFlag = this.visibleFlag;
    int buttonVisibility = 0;
    boolean isChecked;
    // Any of the four bits needs isChecked, because the title, list and button visibility all
    // depend on it.
    if ((dirtyFlags & 0xfL) != 0) {
      isChecked = ViewDataBinding.safeUnbox(selectedFlag);
      // 0x20 marks checked within mask 0xb, so the title logic will need enabledFlag.
      if ((dirtyFlags & 0xbL) != 0) {
        if (isChecked) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // 0x4000 marks unchecked, the case where the list and button depend on enabledFlag.
      if ((dirtyFlags & 0xfL) != 0) {
        if (isChecked) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
    } else {
      isChecked = false;
    }
    boolean isEnabled;
    boolean isInverse;
    // enabledFlag is unboxed only when one of those helper bits asks for it; when checked and only
    // 0x4 is dirty it is not read, and the list block then forces it true anyway.
    if ((dirtyFlags & 0x4020L) != 0) {
      isEnabled = ViewDataBinding.safeUnbox(enabledFlag);
      if ((dirtyFlags & 0x20L) != 0) {
        // isInverse means checked and not enabled, the title's visibility condition.
        isInverse = !isEnabled;
      } else {
        isInverse = false;
      }
    } else {
      isEnabled = false;
      isInverse = false;
    }
    // The title shows only when checked and not enabled
    int titleVisibility;
    if ((dirtyFlags & 0xbL) != 0) {
      if (!isChecked) {
        isInverse = false;
      }
      if ((dirtyFlags & 0xbL) != 0) {
        if (isInverse) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // For example, with checked TRUE and enabled null after invalidateAll, isEnabled unboxes to
      // false, isInverse is true and the title gets 0, VISIBLE.
      if (!isInverse) {
        titleVisibility = 8;
      } else {
        titleVisibility = 0;
      }
    } else {
      titleVisibility = 0;
    }
    // The list hides once checked or enabled
    int listVisibility;
    if ((dirtyFlags & 0xfL) != 0) {
      // Forcing isEnabled here makes it mean checked or enabled for the list and button below.
      if (isChecked) {
        isEnabled = true;
      }
      if ((dirtyFlags & 0xfL) != 0) {
        if (isEnabled) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0xbL) != 0) {
        if (isEnabled) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      // When only bit 0x4 is dirty this yields 0, but the list is then not written because its
      // setVisibility call is gated by 0xb.
      listVisibility = (dirtyFlags & 0xbL) != 0 && isEnabled ? 8 : 0;
    } else {
      listVisibility = 0;
      isEnabled = false;
    }
    boolean isVisible;
    // visibleFlag is read only when 0x800 was set, that is when checked or enabled is true.
    if ((dirtyFlags & 0x800L) != 0) {
      isVisible = ViewDataBinding.safeUnbox(visibleFlag);
    } else {
      isVisible = false;
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // So the secondary button shows only when hasResults is true and checked or enabled is true.
      // For example, with checked FALSE, enabled TRUE and hasResults TRUE after invalidateAll,
      // isEnabled is true, 0x800 is set, isVisible is true and buttonVisibility stays 0.
      if (!isEnabled) {
        isVisible = false;
      }
      if ((dirtyFlags & 0xfL) != 0) {
        if (isVisible) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if (!isVisible) {
        buttonVisibility = 8;
      }
    }
    // Mask 0xf includes 0x4, so a hasResults change alone updates only this button.
    if ((dirtyFlags & 0xfL) != 0) {
      secondaryButton.setVisibility(buttonVisibility);
    }
    // Checked, enabled or a full invalidate refresh the list and title; a hasResults change does
    // not.
    if ((dirtyFlags & 0xbL) != 0) {
      recyclerList.setVisibility(listVisibility);
      titleView.setVisibility(titleVisibility);
    }
    // Subtitle styling runs only on a full invalidate.
    if ((8L & dirtyFlags) != 0) {
      DialogStyles.applyTextStyle(subtitleView);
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

  @Override
  public final void setEnabledState(@Nullable final Boolean enabledFlag) {
    // The field is written outside the lock and the dirty bit inside it; bit 0x2 feeds the title,
    // list and button blocks.
    this.enabledFlag = enabledFlag;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    x();
    requestRebind();
  }

  /**
   * Stores the value before marking bit 0x4, which only the secondary button's block reads.
   */
  @Override
  public final void setHasResults(@Nullable final Boolean visibleFlag) {
    // A null value is stored as is and later unboxes to false, which hides the button.
    this.visibleFlag = visibleFlag;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    x();
    requestRebind();
  }

  @Override
  public final void setChecked(@Nullable final Boolean selectedFlag) {
    // Bit 0x1 is in both 0xb and 0xf, so a change here can update the title, list and button.
    this.selectedFlag = selectedFlag;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    x();
    requestRebind();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 8 rather than ORing, and 8 matches both 0xb and 0xf, so all three views and the
      // subtitle style refresh.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  static {
    // Indexes begin at 6 because slots 1 to 5 have no entry, and each index must stay below the 11
    // slots requested.
    viewIdMap.put(2131296882, 6);
    viewIdMap.put(2131297201, 7);
    viewIdMap.put(2131296675, 8);
    viewIdMap.put(2131296390, 9);
    viewIdMap.put(2131296749, 10);
  }
}
