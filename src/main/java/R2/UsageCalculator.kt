package R2

import android.app.usage.UsageStatsManager
import android.content.Context

/** Foreground time of one package between start and end, from the usage stats. */
object UsageCalculator {
    fun getUsageMillis(context: Context, start: Long, end: Long, packageName: String): Long {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        return manager.queryAndAggregateUsageStats(start, end)[packageName]?.totalTimeInForeground ?: 0L
    }
}
