/*
 * Gets a context from the group repository and passes the group DAO's db with a GroupWriteCallable
 * for the group and third argument 0 to d_2.c; updateGroupTask builds the same callable with 1
 * instead.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.GroupWriteCallable
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import r0.d_2

suspend fun GroupManager.insertGroupTask(group: GroupDBModel) {
    val context = (this.groupRepository.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupDao()
    d_2.c<Any?>(dao.db, GroupWriteCallable(dao, group, 0))
}

class InsertGroupTask(manager: GroupManager, group: GroupDBModel, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.insertGroupTask(group) })
