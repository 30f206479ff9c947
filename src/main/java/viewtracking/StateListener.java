/*
 * Dispatches AppStateObserver.Listener events by kind: kind 0 drives a ScreenChangeDetector, any
 * other kind drives a FrameLoop, and some events fall back to the library's default
 * implementations. For the detector, a and d set and clear paused, while c starts the frame loop
 * and f stops it. For a FrameLoop, c and f likewise post and remove its callback, and both e and f
 * detach every attached view through removeFromTracking before clearing the list.
 */
package viewtracking;

import android.view.View;

import com.cyvazo.sdk.capturer.R_2;
import com.cyvazo.sdk.capturer.utils.AppStateObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Forwards app state changes to a [ScreenChangeDetector] (kind 0) or a [FrameLoop] (any other kind). */
public final class StateListener implements AppStateObserver.Listener {
   public final int kind;
   public final Object target;

   public StateListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Needs a ScreenChangeDetector target, so it works only on kind-0 listeners, and a FrameLoop's
    * stateListener must be one. A view without a PreDrawListener tag is skipped.
    */
   public final void removeFromTracking(View view) {
      Object tag = view.getTag(R_2.id.sl_tag_pre_draw_listener);
      if (tag instanceof PreDrawListener) {
         PreDrawListener preDrawListener = (PreDrawListener) tag;
         view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
         ScreenChangeDetector detector = (ScreenChangeDetector) target;
         detector.pendingViews.remove(view);
         // Opening a capture here means the next frame closes it with onEnd, as FrameListener does
         // whenever started is true.
         if (!detector.started) {
            TrackingCallbacks callbacks = detector.listener;
            if (callbacks != null) {
               callbacks.onStart();
            }
            detector.started = true;
         }
         TrackingCallbacks callbacks = detector.listener;
         if (callbacks != null) {
            callbacks.onViewTracked(view);
         }
      }
   }

   @Override
   public final void a() {
      switch (kind) {
         // paused makes PreDrawListener and FrameListener skip all tracking until d clears it,
         // though frame callbacks keep being posted.
         case 0:
            ((ScreenChangeDetector) target).paused = true;
            return;
         default:
            AppStateObserver.Listener.DefaultImpls.onFragmentTransactionStarted(this);
            return;
      }
   }

   @Override
   public final void b() {
      switch (kind) {
         case 0:
            // Both kinds use the default onAppStarted.
            AppStateObserver.Listener.DefaultImpls.onAppStarted(this);
            return;
         default:
            AppStateObserver.Listener.DefaultImpls.onAppStarted(this);
            return;
      }
   }

   @Override
   public final void c() {
      switch (kind) {
         case 0: {
            ScreenChangeDetector detector = (ScreenChangeDetector) target;
            detector.choreographer.postFrameCallback(detector.frameCallback);
            // Resetting started makes the first frame run a capture instead of sending onEnd for a
            // capture opened earlier.
            detector.started = false;
            return;
         }
         default: {
            FrameLoop frameLoop = (FrameLoop) target;
            frameLoop.choreographer.postFrameCallback(frameLoop.frameCallback);
            return;
         }
      }
   }

   @Override
   public final void d() {
      switch (kind) {
         case 0:
            ((ScreenChangeDetector) target).paused = false;
            return;
         default:
            AppStateObserver.Listener.DefaultImpls.onFragmentTransactionEnded(this);
            return;
      }
   }

   @Override
   public final void e() {
      switch (kind) {
         case 0:
            AppStateObserver.Listener.DefaultImpls.onAppClosed(this);
            return;
         default: {
            FrameLoop frameLoop = (FrameLoop) target;
            // With a null stateListener no view is untracked, yet attachedViews is still cleared
            // below.
            for (View view : (ArrayList<View>) frameLoop.attachedViews) {
               StateListener listener = frameLoop.stateListener;
               if (listener != null) {
                  Intrinsics.checkNotNullExpressionValue(view, "view");
                  listener.removeFromTracking(view);
               }
            }
            frameLoop.attachedViews.clear();
            return;
         }
      }
   }

   @Override
   public final void f() {
      switch (kind) {
         case 0: {
            ScreenChangeDetector detector = (ScreenChangeDetector) target;
            // Removing the callback stops the loop, since FrameListener keeps running only by
            // re-posting itself each frame.
            detector.choreographer.removeFrameCallback(detector.frameCallback);
            return;
         }
         default: {
            FrameLoop frameLoop = (FrameLoop) target;
            // Unlike e, f also stops the FrameLoop's frame callback before detaching views.
            frameLoop.choreographer.removeFrameCallback(frameLoop.frameCallback);
            ArrayList views = frameLoop.attachedViews;
            for (View view : (ArrayList<View>) views) {
               StateListener listener = frameLoop.stateListener;
               if (listener != null) {
                  Intrinsics.checkNotNullExpressionValue(view, "view");
                  listener.removeFromTracking(view);
               }
            }
            views.clear();
            return;
         }
      }
   }
}
