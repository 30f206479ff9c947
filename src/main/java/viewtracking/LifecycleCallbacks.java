/*
 * Keeps an activity's root view out of change detection between pause and either stop or resume.
 * On pause the root view leaves the detector's pending set and joins trackedViews, which
 * PreDrawListener skips. Stop and resume take it out of trackedViews again, so its pre-draw events
 * count once more. An activity with no root view is ignored by all three callbacks.
 */
package viewtracking;

import android.app.Activity;
import android.view.View;

import com.cyvazo.sdk.common.utils.adapters.ActivityLifecycleCallbacksAdapter;
import com.cyvazo.sdk.common.utils.extensions.ActivityExtKt;
import com.cyvazo.sdk.common.utils.extensions.MutableCollectionExtKt;

import kotlin.jvm.internal.Intrinsics;

/** Excludes an activity's root view from change detection while the activity is paused. */
public final class LifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
   public final ScreenChangeDetector tracker;

   public LifecycleCallbacks(ScreenChangeDetector tracker) {
      super();
      this.tracker = tracker;
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      View rootView = ActivityExtKt.getRootView(activity);
      if (rootView == null) {
         return;
      }

      // Dropping the view from pendingViews keeps the next frame capture from reporting a view
      // that changed just before the pause.
      MutableCollectionExtKt.minusAssign(tracker.pendingViews, rootView);

      tracker.trackedViews.add(rootView);
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      View rootView = ActivityExtKt.getRootView(activity);
      if (rootView == null) {
         return;
      }

      // Stop ends the exclusion just as resume does.
      MutableCollectionExtKt.minusAssign(tracker.trackedViews, rootView);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");

      View rootView = ActivityExtKt.getRootView(activity);
      if (rootView == null) {
         return;
      }

      MutableCollectionExtKt.minusAssign(tracker.trackedViews, rootView);
   }
}
