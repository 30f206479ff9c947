package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.deleteByIdTask(id: String) {
    // The cast throws ClassCastException unless groupScheduleStore's repository is a
    // ContextRepository.
    val context = (this.groupScheduleStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupScheduleDao()
    d_2.c(dao.db, CallableTask(dao, 7, id))
}
