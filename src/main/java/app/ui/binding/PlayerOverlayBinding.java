/*
 * Abstract base that holds the overlay layout's fifteen views in final fields and creates the
 * binding from R.layout.overlay_layout. The constructor only stores the views it is given. inflate
 * goes through ViewDataBinding.inflateInternal and casts the result, so the binding made for that
 * layout must be a subclass of this type, such as PlayerBinding. The getters expose the same
 * fields under role names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mklimek.frameviedoview.FrameVideoView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class PlayerOverlayBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final MaterialButton actionButton;
    public final ConstraintLayout bottomLayout;
    public final TextView captionText;
    public final TextView durationText;
    public final TextView labelText;
    public final KonfettiView konfettiView;
    public final ImageView leftIcon;
    public final TextView rankText;
    public final TextView scoreText;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView timeText;
    public final ConstraintLayout topLayout;
    public final FrameVideoView videoView;
    public final TextView hintText;

    /**
     * The parameter order differs from the field order: titleText, actionButton and videoView come
     * first after root. PlayerBinding passes its arguments through in this same order, so the two
     * must change together.
     */
    public PlayerOverlayBinding(Object bindingComponent, View root, TextView titleText, MaterialButton actionButton, FrameVideoView videoView, ImageView leftIcon, ImageView rightIcon, KonfettiView konfettiView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView timeText, TextView durationText, TextView scoreText, TextView rankText, TextView labelText, TextView captionText, TextView hintText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.videoView = videoView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.konfettiView = konfettiView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.timeText = timeText;
        this.durationText = durationText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.hintText = hintText;
    }

    public static PlayerOverlayBinding inflate(android.view.LayoutInflater inflater) {
        // Throws ClassCastException if the binding created for overlay_layout is not a
        // PlayerOverlayBinding.
        return (PlayerOverlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadatra.R.layout.overlay_layout, null);
    }

    /*
     * The block-screen overlay (app.blockscreen.BlockScreenOverlay) reads the views by their roles: the
     * pause and unlock buttons, the go-home and rate-us views, the custom background image over the
     * video, the title, message, cool-down and streak texts. titleText and hintText are the promo
     * button and its text (PromoButtonBinder).
     */
    public final MaterialButton getBtnPause() { return actionButton; }
    /**
     * The getter names differ from the views they return: the unlock control is durationText, a
     * TextView, not a MaterialButton.
     */
    public final TextView getBtnUnlock() { return durationText; }
    public final ImageView getBtnGoHome() { return leftIcon; }
    /**
     * getPlayerView returns the rightIcon ImageView, while the video itself is reached through
     * getPlayerViewHolder.
     */
    public final ImageView getPlayerView() { return rightIcon; }
    public final FrameVideoView getPlayerViewHolder() { return videoView; }
    /**
     * topLayout and bottomLayout back getRateUs and getTvBackground, so renaming either field
     * means updating the getter that exposes it.
     */
    public final ConstraintLayout getRateUs() { return topLayout; }
    public final ConstraintLayout getTvBackground() { return bottomLayout; }
    public final TextView getTextTitle() { return labelText; }
    public final TextView getTextMessage() { return captionText; }
    /**
     * The cool-down and both streak counters come from timeText, scoreText and rankText; each
     * getter returns the same final field on every call.
     */
    public final TextView getTextCooldown() { return timeText; }
    public final TextView getTvCurrentStreaks() { return scoreText; }
    public final TextView getTvBestStreaks() { return rankText; }
}
