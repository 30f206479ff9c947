package feedback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the current activity and notifies the controller
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Controller notified of activity changes
     */
    public final f1.q_2 controller;

    /**
     * Currently active activity (possibly null)
     */
    public Activity currentActivity = null;

    /**
     * True if some activity is currently resumed
     */
    public boolean resumed = false;

    /**
     * Constructs new activity tracking object
     * Registers itself as activity lifecycle listener for application
     *
     * @param application Application object to add tracker to
     * @param controller  Controller to notify of changes
     */
    public ActivityTracker(Application application, f1.q_2 controller) {
        this.controller = controller;
        // Registering here means callbacks can arrive as soon as construction ends.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // currentActivity stays set after a pause; only resumed tells whether an activity is in
        // the foreground.
        resumed = false;

        f1.q_2 controller = this.controller;
        z_2 continuation = controller.e;
        if (continuation != null) {
            // The continuation is disabled and stopped, then dropped, so the next resume builds a
            // new one for the new activity.
            continuation.a(false);
            continuation.b(false);
            continuation.c = false;
            controller.e = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // currentActivity is stored before the continuation is built, since that build reads
        // controller.g.currentActivity.
        currentActivity = activity;
        resumed = true;

        f1.q_2 controller = this.controller;
        if (controller.e == null) {
            controller.e = new z_2(controller.g.currentActivity, controller);
        }

        // start runs on every resume, both for a reused continuation and for a new one.
        controller.e.c(controller.c);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
