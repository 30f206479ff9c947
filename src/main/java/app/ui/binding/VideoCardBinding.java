/*
 * Wraps a CardView layout with duration, extra and title text, a video preview and a download
 * button, but binds no variables: it checks the child views' types when built and keeps only a
 * dirty flag. markDirty sets the flag, J reports it and G clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quadatra.R;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mklimek.frameviedoview.FrameVideoView;

public final class VideoCardBinding extends BaseCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();


    public long dirtyFlags = -1L;

    public VideoCardBinding(View view) {

        // 6 is one more than the highest index, 5, that viewIds assigns; the private constructor
        // reads cardViews[0] through cardViews[5].
        this(view, ViewDataBinding.M(view, 6, null, viewIds));
    }

    private VideoCardBinding(View view, Object[] cardViews) {
        super(null, view, 0);

        // The casts only check the view types; the views are not kept.
        MaterialButton downloadButton = (MaterialButton) cardViews[4];
        FrameVideoView videoView = (FrameVideoView) cardViews[3];
        TextView extraText = (TextView) cardViews[2];
        TextView titleText = (TextView) cardViews[5];
        TextView durationText = (TextView) cardViews[1];
        ((CardView) cardViews[0]).setTag(null);

        setRootTag(view);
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
            dirtyFlags = 0L;
        }

    }

    public void markDirty() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        N();

    }

    static {
        // These indices are the ones the private constructor reads, for example duration_text_view
        // at 1 and title_text_view at 5; changing one here requires changing the matching cast.
        viewIds.put(R.id.duration_text_view, 1);
        viewIds.put(R.id.extra_text_view, 2);
        viewIds.put(R.id.preview, 3);
        viewIds.put(R.id.download_icon_button, 4);
        viewIds.put(R.id.title_text_view, 5);
    }

}
