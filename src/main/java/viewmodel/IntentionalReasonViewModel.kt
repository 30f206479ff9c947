package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.ContextRepository
import app.data.repository.AppRepository
import app.groups.db.CallableTask
import app.groups.db.SubGroupUnlockUpdate
import app.prefs.BrowserSetupSetting
import app.prefs.CustomBlockScreenSetting
import app.prefs.ExtraPauseSetting
import app.prefs.LockCountdownSetting
import app.prefs.OpenCountSetting
import app.prefs.StoreSetting
import app.prefs.StreakCountReader
import app.prefs.StreakStore
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.DailyCountModel
import com.elvedor.domain.model.SubGroupDBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import l1.AppDatabaseHolder
import r0.d_2
import s1.SettingsHolder
import java.util.Calendar

/**
 * The block screen's and the unlock challenges' view of the settings store and the database: the
 * open-count and pause settings, today's open counts, streaks, and the unlock state of sub-groups.
 * Koin hands out one for the overlay and the challenge activities; MathProblemActivity gets its own
 * from the default ViewModelProvider factory, hence the Application constructor.
 */
class IntentionalReasonViewModel(application: Application) : AndroidViewModel(application) {
    private val settings: SettingsHolder = AppDatabaseHolder(application)
    private val store = (settings as AppDatabaseHolder).tinyDB

    @JvmField val repository = AppRepository(settings)
    @JvmField val settingsRepository = repository

    // "Per app" or "Per app group", under every name the callers use, and the daily reset time.
    @JvmField val settingsHelper = OpenCountSetting(settings)
    @JvmField val sessionSettings = settingsHelper
    @JvmField val openCountMode = settingsHelper
    @JvmField val usageTime = settingsHelper
    @JvmField val groupMode = settingsHelper
    @JvmField val lockMode = settingsHelper

    // Pause added per open of the day.
    @JvmField val pauseMultiplier = ExtraPauseSetting(settings)
    @JvmField val extraTimeSettings = pauseMultiplier
    @JvmField val extraPauseTime = pauseMultiplier
    @JvmField val extraPauseRepo = pauseMultiplier

    // Countdown notification before an unlock runs out.
    @JvmField val lockDuration = LockCountdownSetting(settings)
    @JvmField val unlockDuration = lockDuration
    @JvmField val unlockWindow = lockDuration

    @JvmField val customBlockRepo = CustomBlockScreenSetting(settings)
    @JvmField val accentColor = customBlockRepo
    @JvmField val defaultBrowserRepo = BrowserSetupSetting(settings)
    @JvmField val frictionalWebsitesRepo = defaultBrowserRepo
    @JvmField val promoRepo = StoreSetting(settings)
    @JvmField val milestoneRepo = promoRepo
    @JvmField val unlockButtonRepo = promoRepo
    @JvmField val hideStreak = promoRepo

    @JvmField val blocklistItemDao = StreakCountReader(settings)
    @JvmField val streakCountRepo = StreakStore(settings, ContextRepository(application))

    private val database get() = QuadaTraDatabase.getInstance(getApplication())

    fun getMathProblemDifficulty(): String = store.getString("MATH_PROBLEM_DIFFICULTY")

    /** Today's opens of a package or a group (by id), or null when none were recorded. */
    fun getDailyCount(key: String): DailyCountModel? = store.getObject("DAILY_COUNT_$key", DailyCountModel::class.java)

    fun saveDailyCount(key: String, dailyCount: DailyCountModel) = store.putObject(dailyCount, "DAILY_COUNT_$key")

    /**
     * Counts one open of a package or a group. A count from an earlier day is restarted by the block
     * screen once the reset time has passed, so it is added to here as it is.
     */
    fun recordDailyOpen(key: String, dayStart: Calendar, quickUnlock: Boolean) {
        val count = getDailyCount(key) ?: DailyCountModel(dayStart.timeInMillis, 0f)
        count.open += 1f
        saveDailyCount(key, count)
    }

    /** A quick unlock from the block screen: one open for the package and one for its group. */
    fun insert(groupId: String, packageName: String, dayStart: Calendar) {
        recordDailyOpen(packageName, dayStart, true)
        recordDailyOpen(groupId, dayStart, true)
    }

    /** Writes the sub-group's row (its unlock state), replacing the stored one. */
    fun saveSubGroup(subGroup: SubGroupDBModel): Deferred<Unit> = CoroutineScope(Dispatchers.IO).async {
        val dao = database.getGroupExerciseScheduleDao()
        d_2.c<Any?>(dao.database, CallableTask(dao, 9, subGroup))
        Unit
    }

    fun saveSubGroupAsync(subGroup: SubGroupDBModel) = saveSubGroup(subGroup)

    fun updateSubGroupAsync(subGroup: SubGroupDBModel) = saveSubGroup(subGroup)

    /** Sets the unlock state of every sub-group of a group; a null value leaves its column as it is. */
    fun updateGroupState(
        groupId: String,
        unlocked: Boolean?,
        unlockedAt: Long? = null,
        unlockTime: Long? = null,
        lockedAt: Long? = null,
    ): Deferred<Unit> = CoroutineScope(Dispatchers.IO).async {
        val dao = database.getSubGroupDao()
        d_2.c<Any?>(dao.database, SubGroupUnlockUpdate(dao, unlocked, unlockedAt, lockedAt, unlockTime, groupId))
        Unit
    }

    fun saveGroupAsync(groupId: String, unlocked: Boolean?, unlockedAt: Long?, lockedAt: Long?, unlockTime: Long?) =
        updateGroupState(groupId, unlocked, unlockedAt, unlockTime, lockedAt)

    /** [unlockTime] is when the group was unlocked, [remainingTime] how long, [relockTime] when it locked again. */
    fun saveReason(group: String, isUnlocked: Boolean, unlockTime: Long? = null, remainingTime: Long? = null, relockTime: Long? = null) =
        updateGroupState(group, isUnlocked, unlockTime, remainingTime, relockTime)

    /** Sets the group's streak goal in the database. */
    suspend fun updateStreakGoal(groupId: String, streakGoal: Int) {
        streakCountRepo.clearGroupStreaks(groupId, streakGoal)
    }
}
