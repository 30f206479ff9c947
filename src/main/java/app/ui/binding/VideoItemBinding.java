/*
 * Abstract binding holding six final views of a video item (an icon, a thumbnail, a label, a
 * progress bar, a cancel button and a FrameVideoView); it declares no variables, and
 * VideoItemBindingImpl supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mklimek.frameviedoview.FrameVideoView;

public abstract class VideoItemBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    public final FrameVideoView videoView;

    public final ImageView icon;
    public final LinearProgressIndicator progressBar;
    public final ImageView thumbnail;
    public final TextView label;

    public final MaterialButton cancelButton;

    /**
     * Parameter order differs from field order; icon and thumbnail are both ImageViews, so
     * swapping those two arguments would still compile but bind each field to the other view.
     */
    public VideoItemBinding(Object obj, View root, ImageView icon, MaterialButton cancelButton, ImageView thumbnail, LinearProgressIndicator progressBar, TextView label, FrameVideoView videoView) {
        super(obj, root, NO_FLAGS);
        this.icon = icon;
        this.cancelButton = cancelButton;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.label = label;
        this.videoView = videoView;
    }
}
