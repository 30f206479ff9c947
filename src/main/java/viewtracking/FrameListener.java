/*
 * Runs once per display frame through Choreographer and re-posts itself before doing its work, so
 * it keeps firing until its callback is removed. For a ScreenChangeDetector it either closes a
 * capture that pre-draw events opened, or runs a capture of its own when forced, or when changed
 * views are pending and the throttle interval has passed. For a FrameLoop it just calls onFrame.
 */
package viewtracking;

import android.view.Choreographer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/** A [Choreographer.FrameCallback] that reports pending view changes of a [ScreenChangeDetector] (kind 0) or drives a [FrameLoop] (any other kind). */
public final class FrameListener implements Choreographer.FrameCallback {
   public final int kind;
   public final Object target;

   public FrameListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      switch (kind) {
         case 0: {
            ScreenChangeDetector capturer = (ScreenChangeDetector) target;
            // Re-posting first keeps the loop alive even while paused; StateListener.f stops it
            // with removeFrameCallback.
            capturer.choreographer.postFrameCallback(this);
            if (!capturer.paused) {
               // started means a pre-draw pass already called onStart, so this frame only closes
               // that capture with onEnd.
               if (capturer.started) {
                  TrackingCallbacks callbacks = capturer.listener;
                  if (callbacks != null) {
                     callbacks.onEnd();
                  }
                  capturer.started = false;
               } else if (capturer.forced || (!capturer.pendingViews.isEmpty() && System.currentTimeMillis() - capturer.lastCaptureMillis >= 1000 / capturer.maxFps)) {
                  capturer.lastCaptureMillis = System.currentTimeMillis();

                  TrackingCallbacks callbacks = capturer.listener;
                  if (callbacks != null) {
                     callbacks.onStart();
                  }

                  // Ignored views are dropped first; the rest are reported by this capture and
                  // cleared from the pending set after onEnd.
                  Iterator iterator = capturer.pendingViews.iterator();
                  Intrinsics.checkNotNullExpressionValue(iterator, "pendingChangedViews.iterator()");
                  while (iterator.hasNext()) {
                     Object obj = iterator.next();
                     Intrinsics.checkNotNullExpressionValue(obj, "iterator.next()");
                     View view = (View) obj;
                     TrackingCallbacks callbacks2 = capturer.listener;
                     if (callbacks2 != null && callbacks2.isIgnored(view)) {
                        iterator.remove();
                     }
                  }

                  callbacks = capturer.listener;
                  if (callbacks != null) {
                     callbacks.onEnd();
                  }
                  capturer.pendingViews.clear();
               }
            }
            return;
         }
         default: {
            FrameLoop frameLoop = (FrameLoop) target;
            // The FrameLoop is re-posted before onFrame runs, so an exception in onFrame does not
            // cancel the next frame's callback.
            frameLoop.choreographer.postFrameCallback(this);
            frameLoop.onFrame();
            return;
         }
      }
   }
}
