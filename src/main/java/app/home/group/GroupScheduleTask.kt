package app.home.group

import app.groups.GroupManager
import app.ui.binding.SelectableRowBindingBase
import com.elvedor.domain.model.GroupDBModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun groupScheduleTask(
    groupManager: GroupManager,
    group: GroupDBModel,
    startTime: Calendar,
    adapterPosition: SelectableRowBindingBase,
    adapter: GroupListAdapter
) {
    // The streak is awaited on the caller's context. GroupDetailUpdater is then built on the main
    // thread with the adapter and row binding.
    val groupIntervalExercises = groupManager.getGroupStreak(group.id).await()
    withContext(Dispatchers.Main) {
        GroupDetailUpdater(
            startTime, groupIntervalExercises, adapterPosition,
            group,
            groupManager, adapter
        )
    }
}
