/*
 * Concrete binding for the overlay whose views PlayerOverlayBinding holds. Its only constructor
 * receives the views already resolved and passes them to the base, so mDirtyFlags starts at 0 and
 * nothing is pending until markDirty sets it to 1 and requests a rebind. The next executeBindings
 * then takes and clears the flag and applies DialogStyles.applyTextStyle to titleText. Later
 * passes with no new markDirty leave the view alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadatra.R;
import app.data.presets.DialogStyles;

import com.google.android.material.button.MaterialButton;
import com.mklimek.frameviedoview.FrameVideoView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PlayerBinding extends PlayerOverlayBinding {

    /**
     * Maps view ids to indexes 2 to 20, which leaves indexes 0 and 1 outside the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_2, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.gradient_overlay, 4);
        sViewsWithIds.put(R.id.confettiView, 5);
        sViewsWithIds.put(R.id.durationText, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.label_text, 8);
        sViewsWithIds.put(R.id.frame_video_view, 9);
        sViewsWithIds.put(R.id.left_icon, 10);
        sViewsWithIds.put(R.id.middle_video_layout, 11);
        sViewsWithIds.put(R.id.rank_text, 12);
        sViewsWithIds.put(R.id.right_icon, 13);
        sViewsWithIds.put(R.id.score_text, 14);
        sViewsWithIds.put(R.id.time_text, 15);
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.heading_text, 17);
        sViewsWithIds.put(R.id.caption_text, 18);
        sViewsWithIds.put(R.id.status_text, 19);
        sViewsWithIds.put(R.id.badge_icon, 20);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flag is copied and zeroed inside the lock, so a markDirty that lands while the
            // styling runs sets the bit again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit markDirty sets, so the style is applied once per markDirty. With
        // flags 1 the style is applied; with flags 0 it is skipped.
        if ((dirtyFlags & 1L) != 0L) {
            DialogStyles.applyTextStyle(this.titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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

    public PlayerBinding(Object component, View root, TextView titleText, MaterialButton button, FrameVideoView videoView, ImageView leftIcon, ImageView rightIcon, KonfettiView confettiView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView timeText, TextView durationText, TextView scoreText, TextView rankText, TextView labelText, TextView captionText, TextView hintText) {
        super(component, root, titleText, button, videoView, leftIcon, rightIcon, confettiView, topLayout, bottomLayout, timeText, durationText, scoreText, rankText, labelText, captionText, hintText);
    }
}
