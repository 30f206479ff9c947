package C4

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** API 26 notification outlines of the app observer service: its builder and its "watching" channel. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationHelper {
    fun newNotificationBuilder(context: Context, channelId: String) = Notification.Builder(context, channelId)

    /** Outlined API-level marker before the channel is made; the channel itself comes from createWatchingChannel. */
    fun createNotificationChannel() {}

    fun createWatchingChannel(channelId: String) =
        NotificationChannel(channelId, "App Observer Service", NotificationManager.IMPORTANCE_LOW)
}
