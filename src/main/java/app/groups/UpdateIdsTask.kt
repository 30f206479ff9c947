package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.d_2

suspend fun GroupManager.updateIdsTask(list: List<String>) {
    val context = (this.scheduleRepository.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupScheduleDao()
    // Shares the schedule DAO with deleteByIdTask, and this task passes the whole id list.
    d_2.c(dao.db, CallableTask(dao, 6, list))
}
