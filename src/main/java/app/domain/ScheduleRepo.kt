package app.domain

import android.content.Context
import com.elvedor.domain.model.Group_SubGroup_DBModel

/**
 * The schedule repository as Koin hands it out: the application Context and the group-to-entry
 * links of the database.
 */
interface ScheduleRepo {
    val context: Context

    suspend fun getGroupSubGroups(): List<Group_SubGroup_DBModel>
}
