package L3;

import android.content.Context;

import analytics.AnalyticsTracker;

import org.json.JSONObject;

/** {@link AnalyticsTracker} under the short names its callers use. */
public final class o_2 extends AnalyticsTracker {
    private o_2(AnalyticsTracker tracker) {
        super(tracker.mixpanel);
    }

    /** The tracker of this context. */
    public static o_2 e(Context context, boolean trackAutomaticEvents) {
        return new o_2(AnalyticsTracker.getInstance(context, trackAutomaticEvents));
    }

    /** Tracks one event. */
    public final void i(JSONObject properties, String name) {
        track(properties, name);
    }

    /** Sends what is queued. */
    public final void c() {
        flush();
    }
}
