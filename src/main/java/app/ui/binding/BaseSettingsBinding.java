/*
 * Abstract binding base for a settings layout that holds two buttons, two images, three constraint
 * layouts and ten labels as final view references. It has no binding logic of its own;
 * SettingsBinding looks the views up, passes them in by position and runs executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  /**
   * Parameter names and field names do not line up for the layouts: constraintLayout fills
   * layoutOne, the parameter layoutOne fills layoutTwo and layoutTwo fills layoutThree, so callers
   * must pass arguments by position.
   */
  public BaseSettingsBinding(final Object component, final View root,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final ImageView imageview, final ImageView iconview,
      final ConstraintLayout constraintLayout, final ConstraintLayout layoutOne,
      final ConstraintLayout layoutTwo, final TextView labelOne, final TextView labelTwo,
      final TextView labelThree, final TextView labelFour, final TextView labelFive,
      final TextView labelSix, final TextView labelSeven, final TextView labelEight,
      final TextView labelNine, final TextView labelTen) {
    // A local-field count of 0 means this binding observes no data fields itself.
    super(component, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // The parameter imageview becomes imageOne and iconview becomes imageTwo.
    imageOne = imageview;
    imageTwo = iconview;
    this.layoutOne = constraintLayout;
    this.layoutTwo = layoutOne;
    this.layoutThree = layoutTwo;
    // The ten labels keep their parameter names, so labelOne to labelTen map one to one.
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }
}
