/*
 * Gets a context from the app repository, then passes the group exercise schedule DAO's db and a
 * CallableTask holding code 8 and the subgroup list to d_2.c; DeleteGroupsTask wraps that call as
 * a GroupManagerTask.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.SubGroupDBModel
import r0.d_2

suspend fun GroupManager.deleteGroupsTask(list: List<SubGroupDBModel>) {
    val context = (this.appRepository.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupExerciseScheduleDao()
    d_2.c<Any?>(dao.db, CallableTask(dao, 8, list))
}

class DeleteGroupsTask(manager: GroupManager, list: List<SubGroupDBModel>, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.deleteGroupsTask(list) })
