package app.groups

import app.groups.data.GroupLocalDataSource

/**
 * Throws ClassCastException if the data source isn't a GroupLocalDataSource; a null result passes
 * straight through.
 */
internal suspend fun GroupManager.fetchString(key: String): String? =
    (streakRepository.dataSource as GroupLocalDataSource).getString(key)
