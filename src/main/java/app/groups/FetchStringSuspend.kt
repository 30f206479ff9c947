package app.groups

import app.groups.data.GroupLocalDataSource

/**
 * Removes the group's links to its apps and sites, the first step of deleting it. Throws
 * ClassCastException if the data source isn't a GroupLocalDataSource.
 */
internal suspend fun GroupManager.fetchString(key: String) =
    (streakRepository.dataSource as GroupLocalDataSource).deleteGroupLinks(key)

class FetchStringSuspend(manager: GroupManager, key: String, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.fetchString(key) })
