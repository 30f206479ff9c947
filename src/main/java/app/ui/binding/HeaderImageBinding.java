/*
 * Base for layouts that show an image above an included header. It stores the ImageView and the
 * header's own binding in final fields, and bind returns the binding that DataBindingUtil attaches
 * to an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.ui.items.ItemHeaderBinding;

public abstract class HeaderImageBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final ItemHeaderBinding header;
    public final ImageView imageView;
    public HeaderImageBinding(Object bindingComponent, View root, ImageView imageView, ItemHeaderBinding header) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.header = header;
    }

    public static HeaderImageBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
