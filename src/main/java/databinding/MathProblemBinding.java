package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quadatra.R;

/**
 * View binding of math_problem: the problem, the answer boxes, the digit pad and the way out.
 */
public final class MathProblemBinding implements ViewBinding {
    public final View root;
    public final MaterialButton actionButton;
    public final LinearLayout answerBoxes;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    public final MaterialButton button6;
    public final MaterialButton button7;
    public final MaterialButton button8;
    public final MaterialButton button9;
    public final MaterialButton button10;
    public final ImageView closeIcon;
    public final Spinner difficultySpinner;
    public final TextView problemText;
    public final TextView scoreText;
    public final TextView timerText;

    private MathProblemBinding(View root) {
        this.root = root;
        this.actionButton = require(root, R.id.actionButton);
        this.answerBoxes = require(root, R.id.answerBoxes);
        this.button1 = require(root, R.id.button1);
        this.button2 = require(root, R.id.button2);
        this.button3 = require(root, R.id.button3);
        this.button4 = require(root, R.id.button4);
        this.button5 = require(root, R.id.button5);
        this.button6 = require(root, R.id.button6);
        this.button7 = require(root, R.id.button7);
        this.button8 = require(root, R.id.button8);
        this.button9 = require(root, R.id.button9);
        this.button10 = require(root, R.id.button10);
        this.closeIcon = require(root, R.id.closeIcon);
        this.difficultySpinner = require(root, R.id.difficultySpinner);
        this.problemText = require(root, R.id.problemText);
        this.scoreText = require(root, R.id.scoreText);
        this.timerText = require(root, R.id.timerText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MathProblemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.math_problem, null, false));
    }

    public static MathProblemBinding bind(View root) {
        return new MathProblemBinding(root);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
