package app.group.coroutines

import app.groups.CountGroupsSuspend
import app.groups.LoadSettingsTask
import com.elvedor.domain.model.GroupScheduleDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun loadGroupSchedules(fragment: GroupFragment) {
    val newList = java.util.ArrayList<GroupScheduleDBModel>()
    // Each IO job is awaited before the next starts, so the schedules are loaded before the group
    // count is read.
    val list = fragment.viewModel.let { CoroutineScope(Dispatchers.IO).async { LoadSettingsTask(it) } }.await()
    newList.addAll(list)
    val count = fragment.viewModel.let { CoroutineScope(Dispatchers.IO).async { CountGroupsSuspend(it) } }.await()
    fragment.selectedIndex = count
    // The list is handed over on the main thread after both loads finish.
    withContext(Dispatchers.Main) { GroupScreenRefreshCoroutine(fragment, newList, null).invokeSuspend(Unit) }
}
