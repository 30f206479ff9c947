package app.prefs

import app.data.ContextRepository
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupScheduleDBModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import s1.LockRepository

/**
 * Use case of GroupManager: loads every group schedule. Columns are read in the entity's field
 * order (id, groupId, days as JSON, startHour, startMinute, endHour, endMinute).
 */
class DeviceHolder(@JvmField val repository: LockRepository) {

    suspend fun load(): List<GroupScheduleDBModel> = withContext(Dispatchers.IO) {
        val context = (repository as ContextRepository).context
        val daysType = object : TypeToken<MutableList<Int>>() {}.type
        val list = ArrayList<GroupScheduleDBModel>()
        QuadaTraDatabase.getInstance(context).query("SELECT * FROM GroupSchedule", null).use {
            while (it.moveToNext()) {
                val days: MutableList<Int> = Gson().fromJson(it.getString(2), daysType) ?: ArrayList()
                list.add(GroupScheduleDBModel(it.getInt(0), it.getString(1), days, it.getInt(3), it.getInt(4), it.getInt(5), it.getInt(6)))
            }
        }
        list
    }
}
