package K;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 34 outline of Service.startForeground with a service type: the app watcher's notification
 * (id 1014, as on older versions) as a special-use foreground service.
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(1014, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
