/*
 * Builds this week's per-day app usage list and hands it to the repository on the main thread.
 * Each distinct package from the schedule's groups is measured for each day from today back to the
 * week's first day. Days with at least a minute of use are kept, and each app goes under one
 * AppUsageModel per day of week. Days are then sorted newest first and apps within a day by usage
 * descending, and the first day is pre-checked.
 */
package app.usage.stats

import android.util.Log
import app.installed.InstalledAppsLoader
import com.elvedor.domain.model.AppModel
import com.elvedor.domain.model.AppUsageModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import common.resolvePackageName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import usagetime.getAppUsageTime

class DailyUsageLoader(private val repository: UsageRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs load when invoked as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val schedule = repository.scheduleRepository
        val groups = schedule.getGroupSubGroups()
        val context = schedule.context
        val installedAppsLoader = InstalledAppsLoader(context)
        var appList = ArrayList<AppUsageModel>()
        val uniqueGroups = ArrayList<Group_SubGroup_DBModel>()
        val seenPackages = HashSet<String>()
        // Keeps only the first group for each resolved package name, so an app shared by several
        // groups is measured once.
        for (group in groups) {
            val packageName = context.resolvePackageName(group.packageId)
            if (seenPackages.add(packageName)) {
                uniqueGroups.add(group)
            }
        }
        for (group in uniqueGroups) {
            val packageName = context.resolvePackageName(group.packageId)
            Log.e("PROGRESS_REPORT", "PACKAGE :- $packageName")
            // A fresh Calendar per package starts at the current moment; the day loop below moves
            // it day by day.
            val calendar = Calendar.getInstance(Locale.US)
            val todayDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // Day of week -> (usage time, end of that day)
            val weeklyUsageMap = mutableMapOf<Int, Pair<Long, Long>>()
            val weekStart = calendar.firstDayOfWeek
            // From today back to the first day of the week
            for (dayOfWeek in todayDayOfWeek downTo weekStart) {
                calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                val start = calendar.timeInMillis
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                val end = calendar.timeInMillis
                val dailyUsage = context.getAppUsageTime(start, end, packageName)
                weeklyUsageMap[dayOfWeek] = Pair(dailyUsage, end)
                if (dayOfWeek == weekStart) break
            }
            weeklyUsageMap.toList().forEach {
                // 60000 ms is one minute; days with less use for this app are dropped.
                if (it.second.first >= 60000L) {
                    // A package that cannot be found gets a null icon instead of failing the whole
                    // load.
                    val appIcon = try {
                        context.packageManager.getApplicationIcon(packageName)
                    } catch (e: Exception) {
                        null
                    }

                    // Apps used on the same day share one AppUsageModel. The first qualifying
                    // package for a day creates it, and later ones append to its dataArray.
                    val existingEntry = appList.find { e -> e.dayOfWeek == it.first }
                    val appArray: ArrayList<AppModel>? = existingEntry?.dataArray ?: null
                    if (existingEntry != null && appArray != null) {
                        val label = installedAppsLoader.getAppLabel(packageName)
                        appArray.add(
                            AppModel(
                                packageName = packageName,
                                name = label,
                                appIcon = appIcon,
                                time = it.second.first
                            )
                        )
                    } else {
                        val label = installedAppsLoader.getAppLabel(packageName)
                        val list = arrayListOf(
                            AppModel(
                                packageName = packageName,
                                name = label,
                                appIcon = appIcon,
                                time = it.second.first
                            )
                        )
                        // The date label comes from that day's end time, formatted MM/dd in the
                        // device locale, e.g. 03/14.
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = it.second.second
                        val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
                        val formatDate = sdf.format(cal.time)
                        val appModel = AppUsageModel(
                            dayOfWeek = it.first,
                            dataArray = list,
                            date = formatDate
                        )

                        appList.add(appModel)
                    }
                }
            }

        }
        // Higher day numbers are later in the week, so descending order puts today first.
        if (appList.size > 1) {
            appList.sortByDescending { it.dayOfWeek }
        }
        appList.forEach {
            if (it.dataArray.size > 1) {
                it.dataArray.sortByDescending { app -> app.time }
            }
        }
        // Checking the first entry makes the most recent day with usage the initial selection.
        if (appList.isNotEmpty()) {
            appList[0].isChecked = true
        }
        // The finished list is handed over on Dispatchers.Main after all usage queries have run in
        // the caller's context.
        withContext(Dispatchers.Main) {
            repository.publishDailyUsage(appList)
        }
    }
}
