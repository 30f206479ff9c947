/*
 * Static helpers around one notification channel id. createChannel builds a high-importance
 * channel named "Blocking", createBuilder makes a Notification.Builder bound to that same id, and
 * setTimeout sets the builder's auto-cancel delay in milliseconds. The two id strings must stay
 * equal, or builders post to a channel that was never created.
 */
package app.color.picker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationHelper {

    public static NotificationChannel createChannel() {
        String id = "com.quadatra.blocking";
        CharSequence name = "Blocking";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        return new NotificationChannel(id, name, importance);
    }

    public static void setTimeout(Notification.Builder builder, long timeout) {
        builder.setTimeoutAfter(timeout);
    }

    public static Notification.Builder createBuilder(Context context) {
        String channelId = "com.quadatra.blocking";
        return new Notification.Builder(context, channelId);
    }
}
