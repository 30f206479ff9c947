/*
 * Stores an integer flag under a key in groupDbStore, and SetFlagSuspend defers it to a
 * GroupManagerTask.
 */
package app.groups

import app.prefs.setIntFlag

internal suspend fun GroupManager.setFlag(key: String, value: Int) {
    groupDbStore.setIntFlag(key, value)
}

class SetFlagSuspend(manager: GroupManager, key: String, value: Int, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.setFlag(key, value) })
