/*
 * Abstract binding base that keeps one image view and two text views as final fields, filled once
 * by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Arguments map by position: image to iconView, then title, then subtitle; the superclass gets a
   * local-field count of 0.
   */
  public BaseIconBinding(final Object component, final View root, final ImageView imageview,
      final TextView textview, final TextView subtext) {
    super(component, root, 0);
    iconView = imageview;
    titleView = textview;
    subtitleView = subtext;
  }
}
