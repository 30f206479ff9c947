package app

import android.content.Context
import storage.PreferenceStore

/**
 * The "app unlocked" notification setting (APP_UNLOCK_NOTIFICATION): the blocking service reads it
 * before it posts that notification.
 */
class NotificationHelper(context: Context) {
    private val store = PreferenceStore(context)

    fun setPinned(pinned: Boolean) = store.putBoolean("APP_UNLOCK_NOTIFICATION", pinned)
}
