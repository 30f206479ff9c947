package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.removeByNameTask(name: String) {
    val context = (this.usageStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getSubGroupDao()
    // Only the name goes to CallableTask, together with the subgroup DAO.
    d_2.c(dao.db, CallableTask(dao, 1, name))
}
