/*
 * Concrete ContentBinding whose constructor takes all seventeen views ready-made and forwards them
 * unchanged. Its dirty flag starts at 0, and markDirty sets it to 1. G clears the flag under the
 * lock and, when bit 1 was set, hands footerText to DialogStyles.applyStyle, so the footer is
 * styled once for each markDirty that precedes a G.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class FullContentBinding extends ContentBinding {
  /**
   * Holds 29 keys mapped to slots 2 through 30, and no key maps to slot 0 or 1.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  /**
   * No constructor here sets this, so it starts at Java's default of 0 and G does nothing until
   * markDirty is called.
   */
  public long dirtyFlags;

  static {
    viewIdIndexes.put(2131296877, 2);
    viewIdIndexes.put(2131296872, 3);
    viewIdIndexes.put(2131296603, 4);
    viewIdIndexes.put(2131296640, 5);
    viewIdIndexes.put(2131297143, 6);
    viewIdIndexes.put(2131297131, 7);
    viewIdIndexes.put(2131297167, 8);
    viewIdIndexes.put(2131297140, 9);
    viewIdIndexes.put(2131296430, 10);
    viewIdIndexes.put(2131297145, 11);
    viewIdIndexes.put(2131296645, 12);
    viewIdIndexes.put(2131297283, 13);
    viewIdIndexes.put(2131296397, 14);
    viewIdIndexes.put(2131296512, 15);
    viewIdIndexes.put(2131297136, 16);
    viewIdIndexes.put(2131296644, 17);
    viewIdIndexes.put(2131296643, 18);
    viewIdIndexes.put(2131296516, 19);
    viewIdIndexes.put(2131297190, 20);
    viewIdIndexes.put(2131296673, 21);
    viewIdIndexes.put(2131296672, 22);
    viewIdIndexes.put(2131297245, 23);
    viewIdIndexes.put(2131296708, 24);
    viewIdIndexes.put(2131296707, 25);
    viewIdIndexes.put(2131297119, 26);
    viewIdIndexes.put(2131296638, 27);
    viewIdIndexes.put(2131296637, 28);
    viewIdIndexes.put(2131296420, 29);
    viewIdIndexes.put(2131297184, 30);
  }

  public FullContentBinding(Object container, View root
      , com.google.android.material.button.MaterialButton primaryButton
      , com.google.android.material.button.MaterialButton secondaryButton
      , com.google.android.material.button.MaterialButton tertiaryButton
      , com.google.android.material.imageview.ShapeableImageView avatarImage
      , android.widget.ImageView arrowImage, com.google.android.material.imageview.ShapeableImageView coverImage
      , android.widget.ImageView iconImage
      , com.google.android.material.imageview.ShapeableImageView thumbnailImage
      , com.google.android.material.imageview.ShapeableImageView photoImage
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , androidx.core.widget.NestedScrollView scrollContainer, android.widget.TextView titleText
      , android.widget.TextView subtitleText, android.widget.TextView bodyText
      , android.widget.TextView captionText, android.widget.TextView footerText
      , android.widget.TextView priceText) {
    super(container, root, primaryButton, secondaryButton, tertiaryButton, avatarImage, arrowImage, coverImage, iconImage, thumbnailImage, photoImage, rootLayout, scrollContainer, titleText, subtitleText, bodyText, captionText, footerText, priceText);
  }


  @Override
  public final void G() {
    // The flags are copied and reset in one locked step, so applyStyle runs outside the lock. A
    // markDirty arriving meanwhile sets the field again for the next G instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after markDirty the copy is 1, 1 & 1 is nonzero and the footer is styled. A second
    // G with no markDirty in between copies 0 and skips it.
    if ((dirtyFlags & 1) != 0) {
      app.data.presets.DialogStyles.applyStyle(this.footerText);}
  }

  @Override
  public final boolean J() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  public final void markDirty() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    N();
  }

}
