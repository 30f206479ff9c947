/*
 * Unlike the other group tasks, this one reads directly: it gets a context from the usage store
 * and returns getGroupSchedules(name) from the group–subgroup DAO, with no callable and no d_2.c
 * call.
 */
package app.groups

import app.data.ContextRepository
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupScheduleDBModel

suspend fun GroupManager.removeByNameTask(name: String): List<GroupScheduleDBModel> {
    val context = (this.usageStore.repository as ContextRepository).context

    // The group's schedules, read through the GroupSchedule DAO.
    return QuadaTraDatabase.getInstance(context).getGroupSubGroupDao().getGroupSchedules(name)
}

class RemoveByNameTask(manager: GroupManager, name: String, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.removeByNameTask(name) })
