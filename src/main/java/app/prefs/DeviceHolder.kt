package app.prefs

import app.data.ContextRepository
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupDBModel
import s1.LockRepository

/**
 * Use case of GroupManager: loads every group, the list of the Groups tab (GroupScheduleLoader).
 */
class DeviceHolder(@JvmField val repository: LockRepository) {

    suspend fun load(): List<GroupDBModel> =
        QuadaTraDatabase.getInstance((repository as ContextRepository).context).groupDao().getAllGroups()
}
