/*
 * Runs a GroupWriteCallable built with the group and the argument 2 on the group DAO's database.
 * SaveGroupSuspend passes that work, through deleteGroup, to GroupManagerTask as a lambda.
 */
package app.groups

import app.groups.data.GroupLocalDataSource
import app.groups.db.GroupWriteCallable
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import r0.d_2

internal suspend fun GroupManager.deleteGroup(group: GroupDBModel) {
    // The cast throws ClassCastException unless groupDataStore holds a GroupLocalDataSource.
    val dataSource = groupDataStore.dataSource as GroupLocalDataSource
    val groupDao = QuadaTraDatabase.getInstance(dataSource.context).groupDao()
    d_2.c<Any?>(groupDao.database, GroupWriteCallable(groupDao, group, 2))
}

class SaveGroupSuspend(manager: GroupManager, group: GroupDBModel, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.deleteGroup(group) })
