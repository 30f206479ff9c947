package viewmodel

import androidx.lifecycle.ViewModel
import l1.AppDatabaseHolder
import s1.SettingsHolder

/** The main screen's state, read from and written to the app's preference store. */
class MainViewModel(private val settings: SettingsHolder) : ViewModel() {
    private val store get() = (settings as AppDatabaseHolder).tinyDB

    fun getBoolean(key: String): Boolean = store.getBoolean(key)

    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

    fun getLong(key: String): Long = store.getLong(key)

    fun putLong(key: String, value: Long) = store.putLong(value, key)

    /** Whether blocking is paused: the pause started less than the pause length ago. */
    fun isPaused(): Boolean {
        if (!store.getBoolean("DISABLE_PAUSED")) return false
        if (store.getLong("DISABLE_PAUSED_START_TIME") + store.getLong("DISABLE_BLOCK_TIME") - System.currentTimeMillis() > 0) {
            return true
        }
        store.putBoolean("DISABLE_PAUSED", false)
        return false
    }

    /** Whether the settings lock is on. */
    fun isLockActive(): Boolean = store.getBoolean("LOCK_SETTINGS")

    /** False on the main screen's first start, true once it was started before, as [permissions.markFirstRun] recorded it. */
    fun isFirstLaunch(): Boolean = store.getBoolean(permissions.FIRST_LAUNCH)
}
