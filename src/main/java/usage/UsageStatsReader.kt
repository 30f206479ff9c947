package usage

import android.app.usage.UsageStatsManager
import android.content.Context

/** Foreground time of the given packages between start and end, from the usage stats. */
object UsageStatsReader {
    fun totalUsageMillis(context: Context, start: Long, end: Long, packages: List<String>): Long {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val stats = manager.queryAndAggregateUsageStats(start, end)
        return packages.sumOf { stats[it]?.totalTimeInForeground ?: 0L }
    }
}
