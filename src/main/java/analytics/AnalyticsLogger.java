package analytics;

import java.util.Map;

/**
 * The app's event log: each event, with its properties, goes to the analytics client that the
 * Application also identifies the user with.
 */
public final class AnalyticsLogger {
    public final r1.f_2 client;

    public AnalyticsLogger(r1.f_2 client) {
        this.client = client;
    }

    public final void logEvent(Map<String, ?> properties, String name) {
        client.track(name, properties);
    }

    public final void track(Map<String, ?> properties, String name) {
        logEvent(properties, name);
    }

    public final void trackEvent(Map<String, ?> properties, String name) {
        logEvent(properties, name);
    }

    /** Hands on what is queued; the client keeps each event as it is logged. */
    public final void flush() {
        client.flush();
    }

    public final void send() {
        flush();
    }

    public final void sendPending() {
        flush();
    }
}
