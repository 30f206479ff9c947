package app.groups.data

import android.content.Context
import app.data.ContextRepository
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import app.groups.db.SubGroupUnlockUpdate
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import com.elvedor.domain.model.GroupScheduleDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel
import r0.d_2

/**
 * The groups' local data source: reads and writes QuadaTraDatabase on behalf of GroupManager and of
 * the blocking code (the accessibility service and the usage watcher).
 */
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

    /** The blocking hours of a group. */
    suspend fun getGroupSchedules(groupId: String): List<GroupScheduleDBModel> = database.getGroupSubGroupDao().getGroupSchedules(groupId)

    /** The app or site stored under packageName, or null when no group blocks it. */
    suspend fun getSubGroupByPackage(packageName: String): SubGroupDBModel? = database.getGroupExerciseScheduleDao().getSubGroupByApp(packageName)

    /** Every link between a group and an app or site. */
    suspend fun getAllGroupSubGroups(): List<Group_SubGroup_DBModel> = database.getSubGroupDao().getAllGroupSubGroups()

    /** The id of a group that holds the app or site subGroupId, or null. */
    suspend fun getGroupId(subGroupId: String): String? = database.getSubGroupDao().getGroupIdByPackageId(subGroupId)

    /** Writes an app's or site's row (its unlock state), replacing the stored one. */
    suspend fun updateSubGroup(subGroup: SubGroupDBModel) {
        val dao = database.getGroupExerciseScheduleDao()
        d_2.c<Any?>(dao.database, CallableTask(dao, 9, subGroup))
    }

    /** Sets the unlock state of every app and site of a group; a null value leaves its column as it is. */
    suspend fun updateGroupLockState(groupId: String, unlocked: Boolean?, unlockedAt: Long?, lockedAt: Long?, unlockTime: Long?) {
        val dao = database.getSubGroupDao()
        d_2.c<Any?>(dao.database, SubGroupUnlockUpdate(dao, unlocked, unlockedAt, lockedAt, unlockTime, groupId))
    }
}
