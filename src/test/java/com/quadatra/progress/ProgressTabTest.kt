package com.quadatra.progress

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.groups.GroupManager
import app.ui.progress.DailyUsageAdapter
import app.ui.progress.UsageAdapter
import com.elvedor.domain.model.AppModel
import com.elvedor.domain.model.AppUsageModel
import com.elvedor.domain.model.AppUsageWeeklyModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadatra.KoinReset
import com.quadatra.R
import com.quadatra.ui.SplashActivityTest
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.fragment.progress.ProgressFragment
import com.skydoves.progressview.ProgressView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ProgressTabTest {
    @get:Rule
    val koinReset = KoinReset()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val looper = shadowOf(Looper.getMainLooper())
    private val today = Calendar.getInstance(Locale.US).get(Calendar.DAY_OF_WEEK)
    private val min = 60_000L

    /** A time of this week (weeks = 0) or of an earlier one, on the given day, at hour:minute. */
    private fun at(day: Int, hour: Int, minute: Int = 0, weeks: Int = 0): Long = Calendar.getInstance(Locale.US).run {
        add(Calendar.WEEK_OF_YEAR, -weeks)
        set(Calendar.DAY_OF_WEEK, day)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private fun use(pkg: String, from: Long, minutes: Int) {
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usage.addEvent(pkg, from, UsageEvents.Event.MOVE_TO_FOREGROUND)
        usage.addEvent(pkg, from + minutes * min, UsageEvents.Event.MOVE_TO_BACKGROUND)
    }

    /** Installs the apps and saves them in a group, as the group sheet's save does through GroupManager. */
    private fun track(vararg ids: String) {
        for (id in ids.filter { '.' in it }) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = id
            applicationInfo = ApplicationInfo().apply { packageName = id; nonLocalizedLabel = id.substringAfterLast('.') }
        })
        runBlocking {
            val manager = GlobalContext.get().get<GroupManager>()
            manager.saveAppModels(ArrayList(ids.map { SubGroupDBModel(it, it) })).await()
            manager.saveReferenceData(ArrayList(ids.map { Group_SubGroup_DBModel(it, "g1") })).await()
        }
    }

    /** Opens MainActivity's Progress tab and waits for both loaders to publish. */
    private fun openProgress(): ProgressFragment {
        SplashActivityTest.grantAllPermissions()
        // The improvement and feedback popups were seen already: the tab is what these tests open.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IMPROVEMENT_POPUP_SHOWED", true).putBoolean("FEEDBACK_POPUP_SHOWED", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<BottomNavigationView>(R.id.activityMainBottomNavigationView).selectedItemId = R.id.navigation_progress
        looper.idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as ProgressFragment
        val loaders = fragment.createViewModel().viewModelScope.coroutineContext[Job]!!
        for (i in 0 until 200) {
            looper.idle()
            if (loaders.children.none()) break
            Thread.sleep(25)
        }
        assertTrue("loaders done", loaders.children.none())
        looper.idle()
        return fragment
    }

    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
    private fun bar(list: RecyclerView, i: Int) = row(list, i).requireViewById<ProgressView>(R.id.progress_view)
    private fun List<*>.times() = map { it as AppModel; it.name to it.time / min }
    private fun apps(list: RecyclerView) = (list.adapter as UsageAdapter).dataList.times()
    private fun date(time: Long) = SimpleDateFormat("MM/dd", Locale.US).format(time)

    @Test
    fun dailyShowsThisWeeksDaysAndAPickedDaysApps() {
        track("com.a.alpha", "com.b.beta")
        use("com.a.alpha", at(today, 1), 30)
        use("com.b.beta", at(today, 2), 10)
        if (today != Calendar.SUNDAY) use("com.b.beta", at(Calendar.SUNDAY, 3), 20)
        val fragment = openProgress()
        val binding = fragment.binding
        val days = fragment.dailyItems as List<AppUsageModel>
        assertEquals(View.VISIBLE, binding.recyclerTop.visibility)
        assertEquals(View.GONE, binding.emptyLabel.visibility)
        val top = binding.recyclerTop
        assertTrue(top.adapter is DailyUsageAdapter)
        // Today first, its apps by time used; on Sundays this week holds today only.
        assertEquals(listOf("alpha" to 30L, "beta" to 10L), days[0].dataArray.times())
        assertEquals(if (today == Calendar.SUNDAY) 1 else 2, days.size)
        if (today != Calendar.SUNDAY) assertEquals(listOf("beta" to 20L), days[1].dataArray.times())
        val title = row(top, 0).requireViewById<TextView>(R.id.usage_week_title_text).text.toString()
        assertEquals(SimpleDateFormat("EEE", Locale.US).format(at(today, 0)) + "\n" + date(at(today, 0)), title)
        assertEquals(View.VISIBLE, row(top, 0).requireViewById<View>(R.id.usage_week_image_view).visibility)
        if (today != Calendar.SUNDAY) assertTrue(bar(top, 0).progress > bar(top, 1).progress)
        // the marked day's apps are listed below from the start
        assertEquals(days[0].dataArray.times(), apps(binding.recyclerBottom))

        // Picking a day (its row, then a bar) shows its apps below; the pick moves the mark.
        row(top, days.size - 1).performClick()
        looper.idle()
        assertEquals(days.last().dataArray.times(), apps(binding.recyclerBottom))
        assertEquals(listOf(days.size - 1), days.indices.filter { days[it].isChecked })
        bar(top, 0).highlightView.run { getChildAt(childCount - 1) }.performClick() // the bar's stroke takes its clicks
        looper.idle()
        assertTrue(days[0].isChecked)
        // Bars: each app's share of the day plus 30, kept within 0..100; the label is the share.
        val bottom = binding.recyclerBottom
        assertEquals(listOf(100f, 55f), listOf(bar(bottom, 0).progress, bar(bottom, 1).progress))
        assertEquals("75%", bar(bottom, 0).labelText.toString())
        assertEquals("0h 10m", row(bottom, 1).requireViewById<TextView>(R.id.usage_app_subtitle_text).text.toString())
    }

    @Test
    fun weeklyShowsTheWeeksOfThisMonthWithEachAppsTime() {
        track("com.a.alpha", "com.b.beta")
        use("com.a.alpha", at(today, 1), 30)
        use("com.b.beta", at(today, 2), 10)
        val fragment = openProgress()
        val binding = fragment.binding
        binding.spinner.setSelection(1)
        looper.idle()
        val top = binding.recyclerTop
        val weeks = (top.adapter as UsageAdapter).dataList as List<AppUsageWeeklyModel>
        assertEquals(listOf(Calendar.getInstance(Locale.US).get(Calendar.WEEK_OF_MONTH)), weeks.map { it.weekOfMonth })
        assertEquals(listOf("alpha" to 30L, "beta" to 10L), weeks[0].dataArray.times())
        val title = row(top, 0).requireViewById<TextView>(R.id.usage_week_title_text).text.toString()
        assertTrue(title, title.startsWith(date(at(Calendar.SUNDAY, 0)) + " -\n"))

        row(top, 0).performClick()
        looper.idle()
        assertTrue(weeks[0].isChecked)
        assertEquals(listOf("alpha" to 30L, "beta" to 10L), apps(binding.recyclerBottom))
    }

    @Test
    fun emptyLabelWhenNoTrackedAppWasUsed() {
        track("com.a.alpha")
        use("com.c.untracked", at(today, 1), 30)
        use("com.a.alpha", at(today, 1, weeks = 6), 30)
        val binding = openProgress().binding
        assertEquals(View.VISIBLE, binding.emptyLabel.visibility)
        assertEquals(View.GONE, binding.recyclerTop.visibility)
        binding.spinner.setSelection(1)
        looper.idle()
        assertEquals(View.VISIBLE, binding.emptyLabel.visibility)
    }

    @Test
    fun dayAndWeekWindowsCountOnlyTrackedApps() {
        // Instagram is in two groups, as the app and as its Reels: counted once.
        track("com.a.alpha", "com.b.beta", "com.instagram.android", "instagram_reels")
        // The day: from 00:00 to 23:59:59; last week's Saturday is not this week.
        use("com.a.alpha", at(today, 23, 30), 20)
        use("com.a.alpha", at(Calendar.SATURDAY, 22, weeks = 1), 40)
        use("com.instagram.android", at(today, 1), 15)
        use("com.c.untracked", at(today, 2), 50)
        // Week 1 of the month runs from its Sunday to its Saturday's end, never before.
        val week1 = Calendar.getInstance(Locale.US).run {
            set(Calendar.DAY_OF_MONTH, 1); add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - get(Calendar.DAY_OF_WEEK)); set(Calendar.HOUR_OF_DAY, 22)
            timeInMillis
        }
        use("com.b.beta", week1, 20)
        use("com.b.beta", week1 - 7 * 24 * 60 * min, 50)
        val fragment = openProgress()

        val daily = (fragment.dailyItems as List<AppUsageModel>).flatMap { d -> d.dataArray.map { Triple(d.dayOfWeek, it.packageName, it.time / min) } }
        assertEquals(listOf(Triple(today, "com.a.alpha", 20L)), daily.filter { it.second == "com.a.alpha" })
        assertEquals(listOf(Triple(today, "com.instagram.android", 15L)), daily.filter { it.second == "com.instagram.android" })
        val weekly = (fragment.weeklyItems as List<AppUsageWeeklyModel>).flatMap { w -> w.dataArray.map { Triple(w.weekOfMonth, it.packageName, it.time / min) } }
        assertEquals(listOf(Triple(1, "com.b.beta", 20L)), weekly.filter { it.second == "com.b.beta" })
        assertTrue((daily + weekly).none { it.second == "com.c.untracked" })
    }
}
