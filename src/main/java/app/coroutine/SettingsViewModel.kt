package app.coroutine

import androidx.lifecycle.ViewModel
import app.data.ContextRepository
import app.prefs.DeviceHolder
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.ResetDailyCountTimeModel
import com.elvedor.domain.model.StreakCountModel
import l1.AppDatabaseHolder
import s1.LockRepository
import s1.SettingsHolder

/**
 * The settings screen's view model. Each setting is one reader over the preference store, under
 * the key the code names; the screen, its click classes and the timers reach some settings under
 * several names (...UseCase, ...Pref, ...Store), which are the same reader.
 */
class SettingsViewModel(settings: SettingsHolder, contextRepository: LockRepository) : ViewModel() {
    /** The group schedules (OtpCollectLambda loads them). */
    @JvmField val repository = DeviceHolder(contextRepository)
    private val context = (contextRepository as ContextRepository).context

    @JvmField val darkModeUseCase = SettingPref(settings, "DARK_MODE")
    @JvmField val darkModePref = darkModeUseCase
    @JvmField val streaksUseCase = SettingPref(settings, "HIDE_STREAKS")
    @JvmField val hideStreaks = streaksUseCase
    @JvmField val unlockNotificationUseCase = SettingPref(settings, "APP_UNLOCK_NOTIFICATION")
    @JvmField val appUnlockPref = unlockNotificationUseCase
    @JvmField val deviceAdminUseCase = SettingPref(settings, "DEVICE_ADMIN_ENABLE")
    @JvmField val deviceAdmin = deviceAdminUseCase
    @JvmField val customRedirectUseCase = SettingPref(settings, "IS_CUSTOM_REDIRECT_ENABLED")
    @JvmField val customRedirect = customRedirectUseCase
    @JvmField val unlockButtonUseCase = SettingPref(settings, "UNLOCK_BUTTON_LOC")

    /** The settings lock (switchF), which needs the overlay permission. */
    @JvmField val overlayUseCase = SettingPref(settings, "LOCK_SETTINGS")
    @JvmField val lockSettingsPref = overlayUseCase
    @JvmField val lockSettings = overlayUseCase
    @JvmField val lockPref = overlayUseCase
    @JvmField val settingsLock = overlayUseCase

    /** The parental passcode (switchG, buttonC changes it). */
    @JvmField val blockScreenUseCase = PasscodePref(settings)
    @JvmField val parentalPasscode = blockScreenUseCase
    @JvmField val parentalPasscodePref = blockScreenUseCase
    @JvmField val passcodeStore = blockScreenUseCase

    @JvmField val customBlockScreenUseCase = CustomBlockPref(settings)
    @JvmField val customBlockScreen = customBlockScreenUseCase
    @JvmField val customBlockPref = customBlockScreenUseCase

    @JvmField val premiumUseCase = SettingPref(settings, "HAS_LIFETIME_ACCESS")
    @JvmField val lifetimeAccess = premiumUseCase

    @JvmField val lockSettingUseCase = SettingPref(settings, "LOCK_SETTING_TIME")
    @JvmField val lockTimeUpdater = lockSettingUseCase
    @JvmField val lockTimeProvider = lockSettingUseCase
    @JvmField val lockWarning = SettingPref(settings, "SHOWED_LOCK_QUADATRA_SETTING_WARNING")
    @JvmField val disableBlockTimeUseCase = SettingPref(settings, "DISABLE_BLOCK_TIME")
    @JvmField val disableBlockTimePref = disableBlockTimeUseCase
    @JvmField val blockTimeStore = disableBlockTimeUseCase
    @JvmField val disablePausedCheckUseCase = SettingPref(settings, "DISABLE_PAUSED")
    @JvmField val disablePausedResetUseCase = disablePausedCheckUseCase
    @JvmField val disablePausedReadPref = disablePausedCheckUseCase
    @JvmField val disablePausedWritePref = disablePausedCheckUseCase
    @JvmField val pausedStore = disablePausedCheckUseCase
    @JvmField val disablePausedStartUseCase = SettingPref(settings, "DISABLE_PAUSED_START_TIME")
    @JvmField val disablePausedStartPref = disablePausedStartUseCase
    @JvmField val usageLimitUseCase = SettingPref(settings, "NOTIFICATION_TIME")
    @JvmField val countdownUseCase = SettingPref(settings, "INCREASE_SEC_SCALING")

    /** The open-count mode (COUNT_OPEN_TYPE) and the hour the daily open count resets. */
    @JvmField val reminderUseCase = OpenCountPref(settings)

    /** The emergency unlock's tip: its product (the spinnerC choice) and its price label. */
    @JvmField val emergencyUnlockUseCase = EmergencyUnlockPref(settings)
    @JvmField val redirectTarget = emergencyUnlockUseCase

    @JvmField val streakCountReader = StreakPref(settings)
    @JvmField val streakCountWriter = streakCountReader

    suspend fun getAllGroups(): List<GroupDBModel> = QuadaTraDatabase.getInstance(context).groupDao().getAllGroups()
}

/** One stored setting: the store (under the names callers use: repository, store, value) and its key. */
open class SettingPref(@JvmField val repository: SettingsHolder, private val key: String) {
    @JvmField val store = repository
    @JvmField val value = repository
    protected val prefs get() = repository as AppDatabaseHolder

    fun isEnabled() = prefs.getBoolean(key)
    fun setEnabled(enabled: Boolean) = prefs.putBoolean(key, enabled)
    fun isPremium() = isEnabled()
    fun check() = isEnabled()
    fun getTime() = prefs.getLong(key)
    fun setTime(time: Long) = prefs.putLong(time, key)
}

class PasscodePref(repository: SettingsHolder) : SettingPref(repository, "PARENTAL_PASSCODE_SET") {
    val isSet get() = isEnabled()
    @get:JvmName("passcodeValue")
    val passcode: String get() = prefs.getString("PARENTAL_PASSCODE")

    fun isParentalPasscodeSet() = isEnabled()
    fun getPasscode() = passcode
}

/** The custom block screen: on/off, the Base64 PNG, and the foreground and accent colours (0 = unset). */
class CustomBlockPref(repository: SettingsHolder) : SettingPref(repository, "IS_CUSTOM_BLOCK_SCREEN_ENABLE") {
    val bitmapBase64: String get() = prefs.getString("CUSTOM_BLOCK_IMAGE")
    val accentCol get() = prefs.getInt("CUSTOM_BLOCK_FOREGROUND")
    val highlightC get() = prefs.getInt("CUSTOM_BLOCK_ACCENT")
}

class OpenCountPref(repository: SettingsHolder) : SettingPref(repository, "COUNT_OPEN_TYPE") {
    fun getReminderTime(): String = prefs.getString("COUNT_OPEN_TYPE")
    fun setReminderTime(type: String) = prefs.putString("COUNT_OPEN_TYPE", type)
    fun getResetDailyCountTime(): ResetDailyCountTimeModel = prefs.getObject("RESET_APP_OPEN_TIMING", ResetDailyCountTimeModel::class.java)
    fun setResetDailyCountTime(time: ResetDailyCountTimeModel) = prefs.putObject(time, "RESET_APP_OPEN_TIMING")
}

class EmergencyUnlockPref(repository: SettingsHolder) : SettingPref(repository, "EMERGENCY_UNLOCK_PRODUCT_ID") {
    fun getDisplayValue(): String = prefs.getString("EMERGENCY_UNLOCK_PRICE")
    fun getSelectedValue(): String = prefs.getString("EMERGENCY_UNLOCK_PRODUCT_ID")
    fun getSelected() = getSelectedValue()
    fun setSelectedValue(productId: String, price: String) {
        prefs.putString("EMERGENCY_UNLOCK_PRODUCT_ID", productId)
        prefs.putString("EMERGENCY_UNLOCK_PRICE", price)
    }

    // The group screen's names: the product ("" when none is chosen) and its price label.
    fun getSites() = getSelectedValue()
    fun current() = getSelectedValue()
    fun getDefault() = getDisplayValue()
}

/** A group's streak record, under "STREAK_" + group id (the key of app.prefs.StreakStore). */
class StreakPref(repository: SettingsHolder) : SettingPref(repository, "STREAK_") {
    fun find(groupId: String): StreakCountModel? = prefs.getObject("STREAK_$groupId", StreakCountModel::class.java)
    fun save(groupId: String, model: StreakCountModel) = prefs.putObject(model, "STREAK_$groupId")
}
