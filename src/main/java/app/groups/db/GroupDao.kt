package app.groups.db

import adapters.QueryFactory
import adapters.ScheduleFactory
import android.os.CancellationSignal
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import dao.GroupDaoFactory
import r0.C_2
import r0.d_2

/**
 * GroupTable's DAO. R8 merged ScreenCaptureServiceJava's capture session into this class, which
 * keeps its metrics, projection, recorder and virtual display in owner..resource.
 */
class GroupDao {
    @JvmField var owner: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var resource: Any? = null

    lateinit var database: QuadaTraDatabase
    lateinit var db: QuadaTraDatabase
    lateinit var insertionAdapter: QueryFactory
    lateinit var deleteAdapter: GroupDaoFactory
    lateinit var updateAdapter: GroupDaoFactory
    // Sets a group's streak goal (GroupUpdateCallable).
    lateinit var openHelper: ScheduleFactory

    suspend fun getAllGroups(): List<GroupDBModel> =
        d_2.b(database, CancellationSignal(), GroupQueryCallable(this, C_2.b(0, "SELECT * FROM GroupTable"), 1))

    /** The groups that hold the app or site subGroupId. */
    suspend fun getGroupsForSubGroup(subGroupId: String): List<GroupDBModel> {
        val query = C_2.b(1, "SELECT GroupTable.* FROM GroupTable INNER JOIN Group_SubGroup_Table ON GroupTable.id=Group_SubGroup_Table.groupId WHERE Group_SubGroup_Table.packageId=?")
        query.f(1, subGroupId)
        return d_2.b(database, CancellationSignal(), GroupQueryCallable(this, query, 1))
    }
}
