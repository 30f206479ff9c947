/*
 * Holds the state shared by FrameListener, PreDrawListener, LifecycleCallbacks and StateListener,
 * each built here with this detector as its target. They read and update its flags, timestamp and
 * view sets from frame and draw callbacks.
 */
package viewtracking;

import android.view.Choreographer;

import com.cyvazo.sdk.capturer.FrameCapturer;
import com.cyvazo.sdk.capturer.utils.AppStateObserver;

import java.util.HashSet;

/** Detects view changes on frame callbacks and pre-draw events and reports them to [listener]. */
public final class ScreenChangeDetector {
   public final Choreographer choreographer = Choreographer.getInstance();
   public final AppStateObserver appStateObserver = new AppStateObserver();
   public final FrameLoop frameLoop = new FrameLoop();
   public final HashSet pendingViews = new HashSet<>();
   /**
    * Root views of paused activities; PreDrawListener ignores their draws.
    */
   public final HashSet trackedViews = new HashSet<>();
   public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(this);
   public final StateListener appStateListener = new StateListener(0, this);
   public final FrameListener frameCallback = new FrameListener(0, this);
   public final StateListener frameLoopStateListener = new StateListener(1, this);

   /**
    * Captures are spaced at least 1000 / maxFps ms apart. With integer division, 2 gives 500 ms
    * and any value above 1000 gives 0 ms.
    */
   public int maxFps;
   public boolean started;
   /**
    * volatile, so a write from another thread is seen by the next frame callback, which then
    * captures regardless of the throttle or pending views.
    */
   public volatile boolean forced;
   public boolean paused;
   public long lastCaptureMillis;
   public FrameCapturer.b listener;

   public ScreenChangeDetector() {
      maxFps = 2;
   }
}
