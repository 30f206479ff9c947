/*
 * Abstract base that holds the play button, video view and controls layout in final fields and
 * creates a binding from R.layout.uninstall_overlay_layout. inflate casts the created binding to
 * this type, so it throws ClassCastException unless the layout's binding extends
 * VideoControlsBinding, as VideoFrameBinding does.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mklimek.frameviedoview.FrameVideoView;

public abstract class VideoControlsBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final ConstraintLayout controlsLayout;
    public final MaterialButton playButton;
    public final FrameVideoView videoView;

    public VideoControlsBinding(Object bindingComponent, View root, MaterialButton playButton, FrameVideoView videoView, ConstraintLayout controlsLayout) {
        super(bindingComponent, root, 0);
        this.playButton = playButton;
        this.videoView = videoView;
        this.controlsLayout = controlsLayout;
    }

    public static VideoControlsBinding inflate(android.view.LayoutInflater inflater) {
        return (VideoControlsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadatra.R.layout.uninstall_overlay_layout, null);
    }
}
