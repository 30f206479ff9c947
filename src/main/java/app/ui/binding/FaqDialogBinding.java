package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding of bottom_faq: three questions, each toggling its answer and turning its expand icon.
 * The first answer is a YouTube video, the second and third are texts.
 */
public abstract class FaqDialogBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final ImageView expandIcon1;
    public final ImageView expandIcon2;
    public final ImageView expandIcon3;
    public final ConstraintLayout transitionRoot;
    public final TextView headerText;
    public final TextView answerView2;
    public final TextView answerView3;
    public final TextView firstToggle;
    public final TextView secondToggle;
    public final TextView thirdToggle;
    public final YouTubePlayerView answerView1;

    public FaqDialogBinding(Object bindingComponent, View root, MaterialButton closeButton, ImageView expandIcon1, ImageView expandIcon2, ImageView expandIcon3, ConstraintLayout transitionRoot, TextView headerText, TextView answerView2, TextView answerView3, TextView firstToggle, TextView secondToggle, TextView thirdToggle, YouTubePlayerView answerView1) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.expandIcon1 = expandIcon1;
        this.expandIcon2 = expandIcon2;
        this.expandIcon3 = expandIcon3;
        this.transitionRoot = transitionRoot;
        this.headerText = headerText;
        this.answerView2 = answerView2;
        this.answerView3 = answerView3;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.thirdToggle = thirdToggle;
        this.answerView1 = answerView1;
    }

    public static FaqDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** Kotlin callers name the answers by their content. */
    public final YouTubePlayerView getVideoView() {
        return answerView1;
    }

    public final TextView getYoutubeText() {
        return answerView2;
    }

    public final TextView getXiaomiText() {
        return answerView3;
    }
}
