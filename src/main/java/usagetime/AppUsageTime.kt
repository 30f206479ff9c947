package usagetime

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * Milliseconds that packageName spent in the foreground between start and end, summed from the
 * UsageStatsManager resume/pause events. A session still open at end counts up to end.
 */
fun Context.getAppUsageTime(start: Long, end: Long, packageName: String): Long {
    val manager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val events = manager.queryEvents(start, end) ?: return 0L
    val event = UsageEvents.Event()
    var total = 0L
    var resumedAt = -1L
    while (events.hasNextEvent()) {
        events.getNextEvent(event)
        if (event.packageName != packageName) continue
        when (event.eventType) {
            UsageEvents.Event.ACTIVITY_RESUMED -> if (resumedAt < 0) resumedAt = event.timeStamp
            UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED -> if (resumedAt >= 0) {
                total += event.timeStamp - resumedAt
                resumedAt = -1L
            }
        }
    }
    if (resumedAt >= 0) total += minOf(end, System.currentTimeMillis()) - resumedAt
    return total
}
