/*
 * Gets a context from the session store and passes the group–subgroup DAO's db with a CallableTask
 * holding code 5 and the key to d_2.c; insertEntriesTask sends code 4 to this same DAO.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.queryByKeyTask(key: String) {
    val context = (this.sessionStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupSubGroupDao()
    // Deletes the group's schedules (the delete-group flow); returns Unit.
    d_2.c<Any?>(dao.db, CallableTask(dao, 5, key))
}

class QueryByKeyTask(manager: GroupManager, key: String, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.queryByKeyTask(key) })
