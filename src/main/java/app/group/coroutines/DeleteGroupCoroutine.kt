/*
 * Deletes a group by awaiting the view model's group operations one after another, removing the
 * group on the IO dispatcher, and then removing the group's entry from the default shared
 * preferences. The confirmation toast and dialog cleanup are switched to the main dispatcher in
 * every case.
 */
package app.group.coroutines

import android.preference.PreferenceManager
import com.elvedor.domain.model.GroupDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun deleteGroupCoroutine(
    group: GroupDBModel?,
    fragment: GroupFragment,
    isFinished: Ref.BooleanRef
) {
    // A null group skips every deletion step but still reaches the toast and dialog cleanup below.
    if (group != null) {
        // Each call is awaited before the next starts, so the load, lookup and schedule deletion
        // finish in this order.
        val res1 = fragment.viewModel.loadGroup(group.id).await()
        val res2 = fragment.viewModel.getGroupById(group.id).await()

        val res3 = fragment.viewModel.deleteGroupSchedules(group.id).await()
        // The group row itself is deleted on the IO dispatcher, and awaiting it keeps the
        // preference removal after it.
        val res4 = Dispatchers.IO.let { IO ->
            CoroutineScope(IO).async { fragment.viewModel.removeGroup(group).await() }
        }
        res4.await()
        // The preference key is the group's id.
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
            .remove(group.id)
            .apply()
    }
    withContext(Dispatchers.Main) {
        showDeletedToastCoroutine(fragment, isFinished)
    }
}
