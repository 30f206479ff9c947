/*
 * Builds the current month's per-week app usage list and hands it to the repository on the main
 * thread. Each distinct package from the schedule's groups is measured for every week from the
 * current week of the month back to week 1. Each week spans Sunday 00:00:00 to Saturday 23:59:59.
 * In weeks with at least a minute of use, the app goes under one AppUsageWeeklyModel per week
 * number. The result is sorted newest week first, with apps by usage descending. Unlike the daily
 * list, no entry is pre-checked.
 */
package app.usage.stats

import android.util.Log
import app.installed.InstalledAppsLoader
import com.elvedor.domain.model.AppModel
import com.elvedor.domain.model.AppUsageWeeklyModel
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

class WeeklyUsageLoader(private val repository: UsageRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs load when invoked as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        val schedule = repository.scheduleRepository
        val groups = schedule.getGroupSubGroups()
        val context = schedule.context
        val installedAppsLoader = InstalledAppsLoader(context)
        var appList = ArrayList<AppUsageWeeklyModel>()

        // Deduplicate group/packageId
        val uniqueGroups = ArrayList<Group_SubGroup_DBModel>()
        val seenPackages = HashSet<String>()
        // Keeps only the first group for each resolved package name, so an app shared by several
        // groups is counted once per week.
        for (group in groups) {
            val packageName = context.resolvePackageName(group.packageId)
            if (seenPackages.add(packageName)) {
                uniqueGroups.add(group)
            }
        }

        for (group in uniqueGroups) {
            val packageName = context.resolvePackageName(group.packageId)
            Log.e("PROGRESS_REPORT", "PACKAGE :- $packageName")
            val calendar = Calendar.getInstance(Locale.US)
            // WEEK_OF_MONTH is 1-based; a date in the third week gives 3, so weeks 3, 2 and 1 are
            // queried.
            val totalOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)
            // Week of month -> (usage time, end of that week)
            val monthlyUsageMap = mutableMapOf<Int, Pair<Long, Long>>()
            // From the current week back to the first week of the month
            for (weekOfMonth in totalOfMonth downTo 1) {
                // A new Calendar per week keeps the previous pass's fields from carrying over.
                // Setting WEEK_OF_MONTH and then DAY_OF_WEEK moves it to that week's Sunday. For
                // week 1 that Sunday can fall in the previous month.
                val calendars = Calendar.getInstance(Locale.US)
                calendars.set(Calendar.WEEK_OF_MONTH, weekOfMonth)
                calendars.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                calendars.set(Calendar.HOUR_OF_DAY, 0)
                calendars.set(Calendar.MINUTE, 0)
                calendars.set(Calendar.SECOND, 0)
                val start = calendars.timeInMillis
                // The end is Saturday at 23:59:59, so the week's last day counts too.
                calendars.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                calendars.set(Calendar.HOUR_OF_DAY, 23)
                calendars.set(Calendar.MINUTE, 59)
                calendars.set(Calendar.SECOND, 59)
                val end = calendars.timeInMillis
                val dailyUsage = context.getAppUsageTime(start, end, packageName)
                monthlyUsageMap[weekOfMonth] = Pair(dailyUsage, end)
            }
            monthlyUsageMap.toList().forEach {
                // 60000 ms is one minute; weeks with less use for this app are dropped.
                if (it.second.first >= 60000L) {
                    // A package that cannot be found gets a null icon instead of failing the whole
                    // load.
                    val appIcon = try {
                        context.packageManager.getApplicationIcon(packageName)
                    } catch (e: Exception) {
                        null
                    }

                    // Apps used in the same week share one AppUsageWeeklyModel. The first
                    // qualifying package for a week creates it, and later ones append to its
                    // dataArray.
                    val existingEntry = appList.find { e -> e.weekOfMonth == it.first }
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
                        // The date label comes from the week's Saturday end time, formatted MM/dd
                        // in the device locale.
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = it.second.second
                        val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
                        val formatDate = sdf.format(cal.time)
                        val appModel = AppUsageWeeklyModel(
                            weekOfMonth = it.first,
                            dataArray = list,
                            date = formatDate
                        )
                        appList.add(appModel)
                    }
                }
            }

        }
        // Higher week numbers are later in the month, so descending order puts the current week
        // first.
        if (appList.size > 1) {
            appList.sortByDescending { it.weekOfMonth }
        }
        // Within each week the most-used app comes first; single-app lists are left as they are.
        appList.forEach {
            if (it.dataArray.size > 1) {
                it.dataArray.sortByDescending { app -> app.time }
            }
        }
        // The finished list is handed over on Dispatchers.Main after all usage queries have run in
        // the caller's context.
        withContext(Dispatchers.Main) {
            repository.publishWeeklyUsage(appList)
        }
    }
}
