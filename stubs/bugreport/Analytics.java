// Bug-report SDK (not served by the registry; Buglife, renamed): reports SDK events (ClientEventReporter) to the
// server, which here is the local LocalReportServer.
package bugreport;

import android.content.Context;
import android.os.Bundle;

public final class Analytics {
    private static Analytics instance;

    public static synchronized Analytics get(Context context) {
        if (instance == null) instance = new Analytics();
        return instance;
    }

    public void log(String event, Bundle params) {
        LocalReportServer.event(event, params);
    }
}
