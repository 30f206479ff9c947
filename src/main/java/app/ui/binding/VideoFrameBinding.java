/*
 * Concrete VideoControlsBinding whose only constructor receives the button, video view and
 * controls layout already resolved and passes them up. Construction calls no markDirty, so
 * mDirtyFlags starts at 0 and hasPendingBindings stays false until markDirty sets it to 1.
 * executeBindings just clears the flag and changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatra.R;

import com.google.android.material.button.MaterialButton;
import com.mklimek.frameviedoview.FrameVideoView;

public final class VideoFrameBinding extends VideoControlsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.gradient_overlay, 2);
        sViewsWithIds.put(R.id.durationText, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.caption_text, 5);
    }

    public long mDirtyFlags;

    /**
     * The first argument goes to the base as its binding component, and the three views fill the
     * base's final fields.
     */
    public VideoFrameBinding(Object view, View root, MaterialButton button, FrameVideoView videoView, ConstraintLayout controlsLayout) {
        super(view, root, button, videoView, controlsLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
