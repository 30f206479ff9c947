package app.prefs

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import com.elvedor.domain.model.ResetDailyCountTimeModel
import l1.AppDatabaseHolder
import s1.SettingsHolder

// Setting readers of the block screen and the unlock challenges (IntentionalReasonViewModel). Each
// reads the settings store, which callers also reach as `repository`.

private val SettingsHolder.tinyDB get() = (this as AppDatabaseHolder).tinyDB

/** A reader whose callers only use the store itself (promo count, milestones, unlock button, hide streaks). */
class StoreSetting(@JvmField val repository: SettingsHolder)

/**
 * How opens are counted, "Per app" or "Per app group" (COUNT_OPEN_TYPE), and the time of day the
 * daily open counts restart (RESET_APP_OPEN_TIMING).
 */
class OpenCountSetting(@JvmField val repository: SettingsHolder) {
    val value: String get() = repository.tinyDB.getString("COUNT_OPEN_TYPE")
    val sessionCountInterval: String get() = value
    fun get(): String = value
    fun current(): String = value
    fun getCountMode(): String = value
    fun getResetTime(): ResetDailyCountTimeModel =
        repository.tinyDB.getObject("RESET_APP_OPEN_TIMING", ResetDailyCountTimeModel::class.java)
}

/** The pause added per open of the day, in ms, when a group adds extra pause time (INCREASE_SEC_SCALING). */
class ExtraPauseSetting(@JvmField val repository: SettingsHolder) {
    val value: Long get() = repository.tinyDB.getLong("INCREASE_SEC_SCALING")
    val extraTimeDurationMillis: Long get() = value
    fun get(): Long = value
    fun getExtraPauseTime(): Long = value
}

/** How long before an unlock runs out its countdown notification shows, in ms; 0 shows none (NOTIFICATION_TIME). */
class LockCountdownSetting(@JvmField val repository: SettingsHolder) {
    val value: Long get() = repository.tinyDB.getLong("NOTIFICATION_TIME")
    fun current(): Long = value
}

/**
 * The custom block screen: whether it is on, its image (Base64) and the colours the user picked for
 * it. A colour stored as 0 is unset and reads as the editor's default.
 */
class CustomBlockScreenSetting(@JvmField val repository: SettingsHolder) {
    fun hasCustomBlockScreen(): Boolean = repository.tinyDB.getBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE")
    fun getCustomBlockBackGroundDrawable(): String = repository.tinyDB.getString("CUSTOM_BLOCK_IMAGE")
    fun getContrastTextAccordingToBackgroundColor(): Int = color("CUSTOM_BLOCK_FOREGROUND", "#7265E3")
    fun getAccentColorAccordingToBackgroundColor(): Int = color("CUSTOM_BLOCK_ACCENT", "#EDAB77")
    fun isSet(): Boolean = hasCustomBlockScreen()
    fun getColor(): Int = getAccentColorAccordingToBackgroundColor()

    private fun color(key: String, default: String): Int =
        repository.tinyDB.getInt(key).takeIf { it != 0 } ?: Color.parseColor(default)
}

/** Whether the user set the app up as the default browser, or turned on frictional websites. */
class BrowserSetupSetting(@JvmField val repository: SettingsHolder) {
    fun isDefaultBrowser(): Boolean {
        val context = (repository as AppDatabaseHolder).context
        val browser = context.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://")), PackageManager.MATCH_DEFAULT_ONLY
        )
        return browser?.activityInfo?.packageName == context.packageName
    }

    fun isFrictionalWebsites(): Boolean = repository.tinyDB.getBoolean("IS_FRICTIONAL_WEBSITES_ENABLE")
}
