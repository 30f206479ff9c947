package app.groups

import app.groups.data.GroupLocalDataSource

/**
 * Reads through sessionStore; a failed cast throws instead of returning null.
 */
internal suspend fun GroupManager.fetchEntry(key: String): String? =
    (sessionStore.dataSource as GroupLocalDataSource).getEntry(key)
