/*
 * Base holding a ProgressBar and a mutable url that WebViewBinding's G loads; inflate hands the
 * activity_web_view layout to inflateInternal and casts the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
   public static final int EMPTY_FLAG = 0;
   public final ProgressBar progressBar;
   /**
    * Assigning url directly sets no dirty bit, so it takes effect only on a later G pass.
    */
   public String url;

   public ProgressBindingBase(Object bindingComponent, View root, ProgressBar progressBar) {
      super(bindingComponent, root, 0);
      this.progressBar = progressBar;
   }

    public static ProgressBindingBase inflate(android.view.LayoutInflater inflater) {
        return (ProgressBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadatra.R.layout.activity_web_view, null);
    }
}
