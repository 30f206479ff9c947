/*
 * Base for a row with a ProgressView, an icon, and title and subtitle texts. The constructor
 * stores each view once in a final field and passes 0 as the base class's third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class ProgressViewBindingBase extends ViewDataBinding {
   public final ImageView icon;
   public final ProgressView progressView;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * progressView comes before icon here, unlike the field order, so callers passing views by
    * position must follow this parameter order.
    */
   public ProgressViewBindingBase(Object bindingComponent, View root, ProgressView progressView, ImageView icon, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.progressView = progressView;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
