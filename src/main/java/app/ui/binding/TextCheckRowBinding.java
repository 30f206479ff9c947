/*
 * Base binding holding a title TextView, CheckBox, ImageView, value TextView and subtitle TextView
 * in final fields set by the constructor in parameter order. It has zero local fields and no
 * binding logic; DividerRowBinding fills it from its view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCheckRowBinding extends ViewDataBinding {



    public final TextView titleText;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView valueText;
    public final TextView subtitleText;

    public TextCheckRowBinding(Object obj, View view,
                               TextView textView,
                               CheckBox checkBox,
                               ImageView iconView,
                               TextView valueText,
                               TextView subtitleText) {
        super(obj, view, 0);
        this.titleText = textView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

}
