/*
 * Base binding exposing five MaterialButtons, four ConstraintLayouts, a ScrollView and a title
 * TextView as final fields that the constructor sets once; it holds no binding logic and passes
 * zero local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsScrollBinding extends ViewDataBinding {


    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final MaterialButton buttonFive;

    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;

    public final ScrollView scrollView;
    public final TextView titleText;

    public static final int NO_OVERRIDE = 0;

    /**
     * Arguments are stored strictly by position: the MaterialButtons become buttonOne to
     * buttonFive in order, and the ConstraintLayouts become layoutOne to layoutFour. Many
     * parameters share a type, so a subclass that swaps two of them still compiles but wires the
     * wrong view to the field.
     */
    public ButtonsScrollBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ScrollView scrollView, TextView textView) {
        super(obj, view, 0);
        this.buttonOne = materialButton;
        this.buttonTwo = materialButton2;
        this.buttonThree = materialButton3;
        this.buttonFour = materialButton4;
        this.buttonFive = materialButton5;
        this.layoutOne = constraintLayout;
        this.layoutTwo = constraintLayout2;
        this.layoutThree = constraintLayout3;
        this.layoutFour = constraintLayout4;
        this.scrollView = scrollView;
        this.titleText = textView;
    }

}
