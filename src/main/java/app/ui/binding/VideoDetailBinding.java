/*
 * Binds a guide dialog layout with a YouTube player, three numbered points and a close button into
 * the fields of FaqDialogBinding. The public constructor builds a twenty-slot view array, and the
 * private one passes the button, three icons, a ConstraintLayout, six TextViews and the player to
 * super, keeping the dividers, inner layout, scroll view and title as locals. After clearing tags
 * and calling markDirty, the first executeBindings applies DialogStyles.applyStyle to headerText;
 * later passes apply it only after another markDirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quadatra.R;
import app.data.presets.DialogStyles;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoDetailBinding extends FaqDialogBinding {

    /**
     * Indexes 2 to 19. Slot 1 is a TextView handed to the base without an id entry, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.textGuide, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.inner_layout, 5);
        sViewsWithIds.put(R.id.dialog_title, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.point_1_title, 8);
        sViewsWithIds.put(R.id.point_1_icon, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.point_2_title, 11);
        sViewsWithIds.put(R.id.point_2_subtitle, 12);
        sViewsWithIds.put(R.id.point_2_icon, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.point_3_title, 15);
        sViewsWithIds.put(R.id.more_info, 16);
        sViewsWithIds.put(R.id.point_3_icon, 17);
        sViewsWithIds.put(R.id.divider4, 18);
        sViewsWithIds.put(R.id.close_btn, 19);
    }

    public long mDirtyFlags;

    public VideoDetailBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.M(root, 20, null, sViewsWithIds));
    }

    private VideoDetailBinding(View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot numbers: for example,
        // the close button from slot 19 comes first and the player from slot 4 comes last.
        super((Object) null, root, (MaterialButton) bindings[19], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[17], (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[15], (YouTubePlayerView) bindings[4]);
        this.mDirtyFlags = -1;
        MaterialDivider divider1 = (MaterialDivider) bindings[7];
        MaterialDivider divider2 = (MaterialDivider) bindings[10];
        MaterialDivider divider3 = (MaterialDivider) bindings[14];
        MaterialDivider divider4 = (MaterialDivider) bindings[18];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[5];
        NestedScrollView scrollLayout = (NestedScrollView) bindings[2];
        TextView titleText = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tags are cleared only on the root and headerText; headerText is also the view styled in
        // executeBindings.
        this.headerText.setTag((Object) null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a markDirty that arrives during
            // styling from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            DialogStyles.applyStyle(this.headerText);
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
