/*
 * onStart and onEnd bracket each capture; isIgnored filters views; onViewTracked reports views
 * untracked by StateListener.
 */
package viewtracking;

import android.view.View;

public interface TrackingCallbacks {
   void onViewTracked(View view);

   boolean isIgnored(View view);

   void onStart();

   void onEnd();
}
