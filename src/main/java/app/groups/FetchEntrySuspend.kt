package app.groups

import app.groups.data.GroupLocalDataSource
import com.elvedor.domain.model.SubGroupDBModel

/**
 * Reads a group's apps and sites through sessionStore; a failed cast throws.
 */
internal suspend fun GroupManager.fetchEntry(key: String): List<SubGroupDBModel> =
    (sessionStore.dataSource as GroupLocalDataSource).getEntry(key)

class FetchEntrySuspend(manager: GroupManager, key: String, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.fetchEntry(key) })
