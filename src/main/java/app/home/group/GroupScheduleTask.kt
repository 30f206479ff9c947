package app.home.group

import app.groups.GroupManager
import app.ui.binding.SelectableRowBindingBase
import com.elvedor.domain.model.GroupDBModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupScheduleTask(
    val groupManager: GroupManager,
    val group: GroupDBModel,
    val startTime: Calendar,
    val adapterPosition: SelectableRowBindingBase,
    val adapter: GroupListAdapter,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // The streak is awaited on the caller's context. GroupDetailUpdater then runs on the main
    // thread with the adapter and row binding.
    val groupIntervalExercises = groupManager.getGroupStreak(group.id).await() as List<*>
    withContext(Dispatchers.Main) {
        GroupDetailUpdater(
            startTime, groupIntervalExercises, adapterPosition,
            group,
            groupManager, adapter, null
        ).invokeSuspend(Unit)
    }
} }
