/*
 * Gets a context from the group schedule store, then passes the group schedule DAO's db and a
 * CallableTask built with code 1 and the id to d_2.c; DeleteByIdTask wraps that call in a
 * GroupManagerTask.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.deleteByIdTask(id: String) {
    // The cast throws ClassCastException when the store's repository is not a ContextRepository.
    val context = (this.groupScheduleStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupScheduleDao()
    // CallableTask 1 deletes the group's exercise schedules; 7 belongs to the link DAO.
    d_2.c<Any?>(dao.db, CallableTask(dao, 1, id))
}

class DeleteByIdTask(manager: GroupManager, id: String, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.deleteByIdTask(id) })
