/*
 * Abstract binding base for a layout with two buttons, an icon, a content layout, an optional
 * nested header binding, a list and two texts, plus three nullable Boolean flags. ToggleBinding
 * implements the three abstract setters so that each stores its flag, marks a dirty bit and
 * requests a rebind that turns the flags into view visibility. The final members at the end are
 * other names for the same setters and fields, so they share state with them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.items.ItemHeaderBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseToggleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * ToggleBinding passes null when its header slot is empty, so callers of getOtpLayout and
   * getPasscodeLayout must check for null.
   */
  @Nullable
  public final ItemHeaderBinding innerItem;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Written by setHasResults; ToggleBinding unboxes null to false, the same as FALSE.
   */
  @Nullable
  public Boolean visibleFlag;

  /**
   * Written by setEnabledState.
   */
  @Nullable
  public Boolean enabledFlag;

  /**
   * Written by setChecked.
   */
  @Nullable
  public Boolean selectedFlag;

  public BaseToggleBinding(final Object component, final View root,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final ImageView iconview, final LinearLayout contentLayout,
      final ItemHeaderBinding headerbinding, final RecyclerView recyclerview,
      final TextView titleview, final TextView subtitleview) {
    super(component, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    iconView = iconview;
    this.contentLayout = contentLayout;
    innerItem = headerbinding;
    recyclerList = recyclerview;
    titleView = titleview;
    subtitleView = subtitleview;
  }

  public abstract void setEnabledState(@Nullable Boolean flag);

  public abstract void setChecked(@Nullable Boolean flag);

  /** visibleFlag: whether an emergency-unlock product is chosen, which lets the secondary button show. */
  public abstract void setHasResults(@Nullable Boolean flag);

  /**
   * Returns the stored visibleFlag as is, so it is null until a value has been set.
   */
  public final Boolean getHasResults() { return visibleFlag; }

  /*
   * GroupFragment and its listeners read the group screen under these names: toggle 1 is the
   * "disabled for a while" state (setChecked), toggle 2 the locked state (setEnabledState), the
   * passcode header include, the empty-list text and the content layout.
   */
  public final void setToggleValue1(@Nullable Boolean flag) { setChecked(flag); }
  /**
   * Routes to setEnabledState and thus to enabledFlag; the toggle names carry no state of their
   * own.
   */
  public final void setToggleValue2(@Nullable Boolean flag) { setEnabledState(flag); }
  /**
   * Both header accessors return the same innerItem object, which may be null.
   */
  public final ItemHeaderBinding getOtpLayout() { return innerItem; }
  public final ItemHeaderBinding getPasscodeLayout() { return innerItem; }
  /**
   * The empty-state text is the subtitle view, the same one ToggleBinding styles on a full
   * invalidate.
   */
  public final TextView getEmptyText() { return subtitleView; }
  public final LinearLayout getFooterLayout() { return contentLayout; }
}
