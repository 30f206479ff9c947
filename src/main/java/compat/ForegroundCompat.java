package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** API 29 startForeground of the screen capture service, with the media projection service type. */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }
}
