/*
 * Gets a context from the exercise schedule store and passes the group DAO's db with a
 * GroupWriteCallable for the group and third argument 1 to d_2.c; insertGroupTask uses 0.
 */
package app.groups

import app.data.ContextRepository
import app.groups.db.GroupWriteCallable
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import r0.d_2

suspend fun GroupManager.updateGroupTask(group: GroupDBModel) {
    val context = (this.exerciseScheduleStore.repository as ContextRepository).context

    val dao = QuadaTraDatabase.getInstance(context).getGroupDao()
    d_2.c<Any?>(dao.db, GroupWriteCallable(dao, group, 1))
}
