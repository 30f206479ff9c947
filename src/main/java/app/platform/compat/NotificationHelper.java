package app.platform.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The screen-capture notification (API 26+): its channel and a builder on it. */
public final class NotificationHelper {
    public static final String CAPTURE_CHANNEL_ID = "com.quadatra.capture";

    public static Notification.Builder newForegroundBuilder(Context context) {
        return new Notification.Builder(context, CAPTURE_CHANNEL_ID);
    }

    public static NotificationChannel createCaptureChannel() {
        return new NotificationChannel(CAPTURE_CHANNEL_ID, "Screen capture", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setHighImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }
}
