/*
 * Base binding holding a list screen's ImageView, MaterialButton, EditText, ConstraintLayout,
 * RecyclerView and title TextView in final fields; it has no binding logic and passes zero local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListBinding extends ViewDataBinding {


    public final TextView titleText;
    public final ImageView imageView;
    public final MaterialButton button;

    public final EditText editText;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;



    public static final int NO_OVERRIDE = 0;

    /**
     * The TextView comes last in the parameter list even though titleText is declared first, so
     * subclasses must follow the parameter order, not the field order.
     */
    public ListBinding(Object obj, View view, ImageView imageView, MaterialButton materialButton, EditText editText, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);

        this.imageView = imageView;
        this.button = materialButton;

        this.editText = editText;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;

    }

}
