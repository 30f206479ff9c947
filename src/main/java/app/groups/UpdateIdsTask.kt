/*
 * Gets a context from the schedule repository and passes the subgroup DAO's db with a CallableTask
 * holding code 6 and the Group_SubGroup_DBModel list to d_2.c; UpdateIdsTask wraps the call in a
 * GroupManagerTask and does not pass its completion argument on.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.Group_SubGroup_DBModel
import r0.d_2

suspend fun GroupManager.updateIdsTask(list: List<Group_SubGroup_DBModel>) {
    val context = (this.scheduleRepository.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getSubGroupDao()
    // Inserts the group's links to its apps and sites through the link DAO.
    d_2.c<Any?>(dao.db, CallableTask(dao, 6, list))
}

class UpdateIdsTask(manager: GroupManager, list: List<Group_SubGroup_DBModel>, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.updateIdsTask(list) })
