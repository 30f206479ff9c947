package app.groups.db

import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.Group_SubGroup_DBModel
import com.elvedor.domain.model.SubGroupDBModel

/** The suspending queries of GroupSubGroupDao, so that Kotlin callers can call them. */
interface GroupSubGroupQueries {
    suspend fun getSubGroupsByGroupId(groupId: String?): List<SubGroupDBModel>
    suspend fun getGroupIdByPackageId(packageId: String?): String?
    suspend fun getGroupsByPackageId(packageId: String?): List<GroupDBModel>
    suspend fun getAllGroupSubGroups(): List<Group_SubGroup_DBModel>
}
