/*
 * Base binding holding a row's CheckBox, two ImageViews, container ConstraintLayout and two
 * TextViews in final fields set by the constructor, with zero local fields and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {


    public final CheckBox checkBox;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;



    /**
     * Position decides the field: the first ImageView becomes leftIcon and the second rightIcon,
     * and the first TextView becomes titleText and the second subtitleText.
     */
    public CheckableRowBinding(Object obj, View view, CheckBox checkBox,
                               ImageView imageView,
                               ImageView imageView2,
                               ConstraintLayout constraintLayout,
                               TextView textView,
                               TextView textView2) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.container = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

}
