package app.groups.db

import adapters.QueryFactory
import adapters.ScheduleFactory
import android.os.CancellationSignal
import com.elvedor.data.source.local.dao.Converters
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupScheduleDBModel
import r0.C_2
import r0.d_2

/** GroupSchedule's DAO: the hours and days a group blocks (CallableTask 3, 4 and 5). */
class AppDao(@JvmField val database: QuadaTraDatabase) {
    val db get() = database
    @JvmField val insertAdapter = QueryFactory(this, database, 9)
    // Deletes the schedules of one group.
    @JvmField val deleteStatement = ScheduleFactory(this, database, 2)
    @JvmField val converters = Converters()

    suspend fun getGroupSchedules(groupId: String): List<GroupScheduleDBModel> {
        val query = C_2.b(1, "SELECT * FROM GroupSchedule WHERE groupId = ?")
        query.f(1, groupId)
        return d_2.b(database, CancellationSignal(), CallableTask(this, 3, query))
    }
}
