/* Stand-in for a Firebase Analytics (GMS measurement) internal (the registry serves no Firebase): keeps its state in memory, sends nothing. */
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// The measurement service: per-app instance ids, and its store once ready.
public final class AnalyticsService {
    public AnalyticsDatabase database;
    private final Map<String, AppState> states = new HashMap<>();
    private final Logger logger = new Logger();

    public synchronized void ensureReady() {
        if (database == null) {
            database = new AnalyticsDatabase();
        }
    }

    public static void checkInitialized(AnalyticsDatabase database) {
        if (database == null) {
            throw new IllegalStateException("Analytics database not initialized");
        }
    }

    // Nothing stores a bundle or a consent for an app here: the bundle is empty and nothing is granted.
    public Bundle loadBundle(String appId) {
        return new Bundle();
    }

    public ConsentSettings getConsent(String appId) {
        return ConsentSettings.fromString(100, null);
    }

    public synchronized AppState loadAppState(AppInfo appInfo) {
        return states.computeIfAbsent(appInfo.appId, id -> new AppState(UUID.randomUUID().toString().replace("-", "")));
    }

    public Logger logger() {
        return logger;
    }

    public static final class AppState {
        private final String appInstanceId;

        AppState(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public static final class Logger {
        public final Channel warning = new Channel(Log.WARN);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
