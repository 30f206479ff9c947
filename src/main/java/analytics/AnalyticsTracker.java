package analytics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import org.json.JSONObject;

/** The app's product analytics: each event, with its properties, goes to Mixpanel. */
public class AnalyticsTracker {
    /** The project's Mixpanel token is not part of the first commit's sources. */
    public static final String MIXPANEL_TOKEN = "";

    public final MixpanelAPI mixpanel;

    public AnalyticsTracker(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    public static AnalyticsTracker getInstance(Context context, boolean trackAutomaticEvents) {
        return new AnalyticsTracker(MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, trackAutomaticEvents));
    }

    public final void track(JSONObject properties, String name) {
        mixpanel.track(name, properties);
    }

    public final void trackEvent(JSONObject properties, String name) {
        track(properties, name);
    }

    public final void trackEvent(Map<String, ?> properties, String name) {
        mixpanel.trackMap(name, (Map<String, Object>) properties);
    }

    public final void logEvent(JSONObject properties, String name) {
        track(properties, name);
    }

    public final void flush() {
        mixpanel.flush();
    }
}
