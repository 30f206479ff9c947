package app.data

import android.content.Context
import app.domain.ScheduleRepo
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.Group_SubGroup_DBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleRepository(override val context: Context) : ScheduleRepo {

    /** Every row of Group_SubGroup_Table (which entry belongs to which group). */
    override suspend fun getGroupSubGroups(): List<Group_SubGroup_DBModel> = withContext(Dispatchers.IO) {
        val list = ArrayList<Group_SubGroup_DBModel>()
        QuadaTraDatabase.getInstance(context).query("SELECT packageId, groupId FROM Group_SubGroup_Table", null).use {
            while (it.moveToNext()) list.add(Group_SubGroup_DBModel(it.getString(0), it.getString(1)))
        }
        list
    }
}
