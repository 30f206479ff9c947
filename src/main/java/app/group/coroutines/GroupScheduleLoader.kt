/*
 * Loads the group list and the group count on IO and stores the count in the fragment's
 * selectedIndex. It then refreshes the group screen on the main thread with the loaded list.
 */
package app.group.coroutines

import app.groups.countGroups
import app.groups.loadSettingsTask
import com.elvedor.domain.model.GroupDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun loadGroupSchedules(fragment: GroupFragment) {
    val newList = java.util.ArrayList<GroupDBModel>()
    val list = fragment.viewModel.let { CoroutineScope(Dispatchers.IO).async { it.loadSettingsTask() } }.await()
    @Suppress("UNCHECKED_CAST")
    newList.addAll(list as List<GroupDBModel>)
    // Each async is awaited before the next starts, so the two loads run one after the other.
    val count = fragment.viewModel.let { CoroutineScope(Dispatchers.IO).async { it.countGroups() } }.await()
    fragment.selectedIndex = count
    withContext(Dispatchers.Main) { GroupScreenRefreshCoroutine(fragment, newList, null).invokeSuspend(Unit) }
}
