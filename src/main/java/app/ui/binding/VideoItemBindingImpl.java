/*
 * Builds VideoItemBinding from a ConstraintLayout root, taking six child views by the indices
 * progressViewIds assigns, casting each and clearing the root's tag. It binds no variables;
 * dirtyFlags only records that the binding is new, J reports that and G clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quadatra.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mklimek.frameviedoview.FrameVideoView;

public final class VideoItemBindingImpl extends VideoItemBinding {

    public static final SparseIntArray progressViewIds = new SparseIntArray();

    static {
        progressViewIds.put(R.id.icon, 1);
        progressViewIds.put(R.id.video_view, 2);
        progressViewIds.put(R.id.preview, 3);
        progressViewIds.put(R.id.label, 4);
        progressViewIds.put(R.id.cancel_button, 5);
        progressViewIds.put(R.id.progress_bar, 6);
    }

    public long dirtyFlags = -1L;

    public VideoItemBindingImpl(View root) {

        // 7 is one more than the highest index, 6, in progressViewIds, and the private constructor
        // reads progressViews[0] through progressViews[6].
        this(root, ViewDataBinding.M(root, 7, null, progressViewIds));
    }

    private VideoItemBindingImpl(View root, Object[] progressViews) {
        // Indices come from progressViewIds: the thumbnail is the view with id preview at 3, the
        // video view is at 2 and the cancel button at 5.
        super(null, root, (ImageView) progressViews[1], (MaterialButton) progressViews[5], (ImageView) progressViews[3],
                (LinearProgressIndicator) progressViews[6], (TextView) progressViews[4], (FrameVideoView) progressViews[2]);
        ((ConstraintLayout) progressViews[0]).setTag(null);

        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean J() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void G() {

        synchronized (this) {
            dirtyFlags = 0x0L;
        }

    }

    public void markDirty() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        N();

    }

}
