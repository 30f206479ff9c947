/*
 * Abstract binding base for a content screen that exposes seventeen views as public final fields:
 * three MaterialButtons, six image views, a ConstraintLayout, a NestedScrollView and six
 * TextViews. A subclass passes every view through the single constructor, and bind obtains the
 * binding for a view through DataBindingUtil and returns it typed as ContentBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final com.google.android.material.button.MaterialButton primaryButton;
  public final com.google.android.material.button.MaterialButton secondaryButton;
  public final com.google.android.material.button.MaterialButton tertiaryButton;
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;
  public final android.widget.ImageView arrowImage;
  public final com.google.android.material.imageview.ShapeableImageView coverImage;
  public final android.widget.ImageView iconImage;
  public final com.google.android.material.imageview.ShapeableImageView thumbnailImage;
  public final com.google.android.material.imageview.ShapeableImageView photoImage;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.core.widget.NestedScrollView scrollContainer;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView bodyText;
  public final android.widget.TextView captionText;
  public final android.widget.TextView footerText;
  public final android.widget.TextView priceText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters arrive in the same order as the fields and many share a type, so a subclass that
   * swaps two TextViews or two ShapeableImageViews still compiles but binds the wrong views.
   */
  public ContentBinding(Object _container, View root,
      com.google.android.material.button.MaterialButton primaryButton,
      com.google.android.material.button.MaterialButton secondaryButton,
      com.google.android.material.button.MaterialButton tertiaryButton,
      com.google.android.material.imageview.ShapeableImageView avatarImage,
      android.widget.ImageView arrowImage,
      com.google.android.material.imageview.ShapeableImageView coverImage,
      android.widget.ImageView iconImage, com.google.android.material.imageview.ShapeableImageView thumbnailImage,
      com.google.android.material.imageview.ShapeableImageView photoImage,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.core.widget.NestedScrollView scrollContainer,
      android.widget.TextView titleText, android.widget.TextView subtitleText,
      android.widget.TextView bodyText, android.widget.TextView captionText,
      android.widget.TextView footerText, android.widget.TextView priceText) {
    // The view fields are assigned only after super returns, so they are still null while the
    // superclass constructor runs.
    super(_container,root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.photoImage = photoImage;
    this.rootLayout = rootLayout;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.priceText = priceText;
  }

    /**
     * The generic result of DataBindingUtil.bind is cast to ContentBinding at this return, so a
     * view whose binding is of another class throws ClassCastException here.
     */
    public static ContentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
