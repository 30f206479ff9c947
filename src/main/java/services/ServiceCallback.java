package services;

import android.os.Bundle;

/** Crashlytics analytics and breadcrumb listener. */
public interface ServiceCallback {
    void logFirebaseSkipped(Bundle params);

    void onEventRecorded(long timestamp, String message);
}
