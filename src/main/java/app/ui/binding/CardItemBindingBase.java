/*
 * Base for card rows that hold an icon, an action button, an arrow, and title and subtitle texts
 * inside a CardView and a ConstraintLayout. The constructor only stores the views it is given, in
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardItemBindingBase extends ViewDataBinding {
   public static final int NONE_FLAG = 0;
   public final MaterialButton actionButton;
   public final ImageView arrow;
   public final CardView card;
   public final ConstraintLayout container;
   public final ImageView icon;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * The parameter order differs from the field order. Subclasses pass views by position, so
    * swapping two arguments of the same type still compiles but binds the wrong view.
    */
   public CardItemBindingBase(Object bindingComponent, View root, ImageView icon, MaterialButton actionButton, CardView card, ImageView arrow, ConstraintLayout container, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.actionButton = actionButton;
      this.card = card;
      this.arrow = arrow;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
