/*
 * Abstract data binding that exposes a ProgressView, an ImageView and a title TextView as final
 * fields. Each field is set once in the constructor, after the ViewDataBinding super call, which
 * passes 0 as its third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class ProgressViewBinding extends ViewDataBinding {
    public final ProgressView progressView;
    public final ImageView imageView;
    public final TextView titleText;

    public ProgressViewBinding(Object obj, View view, ProgressView progressView, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.progressView = progressView;
        this.imageView = imageView;
        this.titleText = textView;
    }
}
