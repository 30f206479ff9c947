package app.groups.data

import android.content.Context
import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.SubGroupDBModel
import r0.d_2

/** The groups' local data source: reads and writes QuadaTraDatabase on behalf of GroupManager. */
class GroupLocalDataSource(context: Context) : ContextRepository(context) {
    private val database get() = QuadaTraDatabase.getInstance(context)

    /** The apps and sites of a group. */
    suspend fun getEntry(groupId: String): List<SubGroupDBModel> = database.getSubGroupDao().getSubGroupsByGroupId(groupId)

    /** The exercise schedule of a group, or null. */
    suspend fun getSchedule(groupId: String): GroupExerciseScheduleDBModel? = database.getGroupScheduleDao().getExerciseSchedule(groupId)

    /** Removes the links of a group to its apps and sites. */
    suspend fun deleteGroupLinks(groupId: String) {
        val dao = database.getSubGroupDao()
        d_2.c<Any?>(dao.database, CallableTask(dao, 7, groupId))
    }
}
