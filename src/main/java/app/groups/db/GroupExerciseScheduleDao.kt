package app.groups.db

import adapters.QueryFactory
import adapters.ScheduleFactory
import android.os.CancellationSignal
import com.elvedor.data.source.local.dao.Converters
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import r0.C_2
import r0.d_2

/** GroupExerciseSchedule's DAO: a group's exercise window (CallableTask 0, 1 and 2). */
class GroupExerciseScheduleDao {
    lateinit var database: QuadaTraDatabase
    val db get() = database
    lateinit var insertAdapter: QueryFactory
    lateinit var updateAdapter: GroupExerciseScheduleAdapter
    lateinit var secondUpdateAdapter: GroupExerciseScheduleAdapter
    // Deletes the exercise schedule of one group.
    lateinit var deleteStatement: ScheduleFactory
    @JvmField val converters = Converters()
    @JvmField val dialogHelper = converters

    suspend fun getExerciseSchedule(groupId: String): GroupExerciseScheduleDBModel? {
        val query = C_2.b(1, "SELECT * FROM GroupExerciseSchedule WHERE groupId = ?")
        query.f(1, groupId)
        return d_2.b(database, CancellationSignal(), CallableTask(this, 2, query))
    }

    /** The groups that hold the app packageName. */
    suspend fun getGroupsForPackage(packageName: String): List<GroupDBModel> =
        database.getSubGroupDao().getGroupsByPackageId(packageName)

    suspend fun getGroupsByApp(packageName: String): List<GroupDBModel> = getGroupsForPackage(packageName)
}
