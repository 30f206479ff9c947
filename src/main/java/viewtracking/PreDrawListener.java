/*
 * Marks its view as changed each time the view's tree is about to draw, and may open a capture on
 * the shared ScreenChangeDetector that FrameListener later closes.
 */
package viewtracking;

import android.view.View;
import android.view.ViewTreeObserver;

/** An implementation of [ViewTreeObserver.OnPreDrawListener] which is tracking a [View]. */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final ScreenChangeDetector tracker;
   public final View view;

   public PreDrawListener(ScreenChangeDetector tracker, View view) {
      this.tracker = tracker;
      this.view = view;
   }

   @Override
   public final boolean onPreDraw() {
      if (!tracker.paused && !tracker.trackedViews.contains(view)) {
         // Example: maxFps 2 gives 500 ms. Within that window, with no capture open, the view is
         // only queued and isIgnored is not consulted.
         if (tracker.started || System.currentTimeMillis() - tracker.lastCaptureMillis >= 1000 / tracker.maxFps) {
            tracker.lastCaptureMillis = System.currentTimeMillis();

            if (!tracker.started) {
               TrackingCallbacks callbacks = tracker.listener;
               if (callbacks != null) {
                  callbacks.onStart();
               }
               tracker.started = true;
            }

            TrackingCallbacks callbacks = tracker.listener;
            // Ignored views are not queued here; those queued in the throttled path are dropped
            // later by FrameListener.
            if (callbacks != null && callbacks.isIgnored(view)) {
               return true;
            }
         }

         tracker.pendingViews.add(view);
      }

      // Returning true lets the draw proceed in every case.
      return true;
   }
}
