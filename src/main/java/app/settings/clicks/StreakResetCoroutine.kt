/*
 * Suspends while all groups load on the IO dispatcher, then zeroes each group's stored streak and
 * dates it to the start of the current day. After the loop it records a USER_STREAK_RESET event
 * twice, once with the fragment's event tracker and once with the lazily held analytics logger,
 * flushing each right after logging.
 */
package app.settings.clicks

import analytics.AnalyticsLogger
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.StreakCountModel
import com.google.android.gms.internal.measurement.L0_2
import com.quadatra.ui.fragment.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Calendar
import java.util.Locale

// Resets the current streak of every group, dated to today's midnight.
internal suspend fun resetStreaks(fragment: SettingsFragment) {

    val list = ArrayList<GroupDBModel>()

    val viewModel = fragment.viewModel

    // await suspends until getAllGroups returns, and any exception it throws is rethrown here.
    val deferred = CoroutineScope(Dispatchers.IO).async { viewModel.getAllGroups() }

    list.addAll(deferred.await())

    val calendar = Calendar.getInstance(Locale.getDefault())

    // Clearing the four time fields keeps today's date in the default time zone, so 15:42:10.500
    // becomes 00:00:00.000 of the same day.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    for (item in list) {

        val model: StreakCountModel? = fragment.viewModel.streakCountReader
            .find(item.id)

        // Groups with no stored streak model are skipped rather than created.
        if (model != null) {

            model.date = calendar.timeInMillis
            model.currentStreaks = 0

            val streakViewModel = fragment.viewModel

            streakViewModel.streakCountWriter.save(item.id, model)
        }
    }

    val properties = L0_2.n("Description", "User Disabled Blocking From Setting Page!")

    fragment.getEventTracker().trackEvent(
        properties,
        "USER_STREAK_RESET"
    )

    fragment.getEventTracker().flush()

    // Reading value creates the logger on first use if the lazy has not done so already.
    val lazyLogger = fragment.dataStore

    val logger: AnalyticsLogger = lazyLogger.value

    logger.logEvent(
        mapOf("Description" to "User Disabled Blocking From Setting Page!"),
        "USER_STREAK_RESET"
    )

    lazyLogger.value.flush()
}
