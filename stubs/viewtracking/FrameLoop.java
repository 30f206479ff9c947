// Session-recording SDK (com.cyvazo's viewtracking, not served): the per-frame loop over the root views it tracks.
package viewtracking;

import android.view.Choreographer;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;

public final class FrameLoop {
    public final Choreographer choreographer = Choreographer.getInstance();
    public final FrameListener frameCallback = new FrameListener(1, this);
    public final ArrayList<View> attachedViews = new ArrayList<>();
    public StateListener stateListener;

    /** Stops tracking the root views whose window has gone. */
    public void onFrame() {
        for (Iterator<View> it = attachedViews.iterator(); it.hasNext(); ) {
            View view = it.next();
            if (!view.isAttachedToWindow()) {
                if (stateListener != null) stateListener.removeFromTracking(view);
                it.remove();
            }
        }
    }
}
