/*
 * Gets a context from the session store and passes the group–subgroup DAO's db with a CallableTask
 * holding code 4 and the list to d_2.c; InsertEntriesTask wraps the call in a GroupManagerTask.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.insertEntriesTask(list: ArrayList<Any>) {
    val context = (this.sessionStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupSubGroupDao()
    d_2.c<Any?>(dao.db, CallableTask(dao, 4, list))
}

class InsertEntriesTask(manager: GroupManager, list: ArrayList<Any>, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.insertEntriesTask(list) })
