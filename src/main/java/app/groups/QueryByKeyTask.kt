package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.queryByKeyTask(key: String) {
    val context = (this.sessionStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupSubGroupDao()
    // Returns Unit, so any result d_2.c produces is dropped.
    d_2.c(dao.db, CallableTask(dao, 5, key))
}
