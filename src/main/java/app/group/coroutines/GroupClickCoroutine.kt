package app.group.coroutines

import com.elvedor.domain.model.GroupDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cancel ("Explore now") of the group settings sheet. Nothing of the sheet has been stored before
 * Save, and the edited schedules are copies loaded for this sheet, so cancelling only closes it
 * (marking cancelled, so the dismiss listener does not click Cancel again). The group, its original
 * copy, the original rows and the button index are those the sheet was opened with.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun GroupClickCoroutine(
    fragment: GroupFragment,
    group: GroupDBModel?,
    originalGroup: GroupDBModel?,
    originalSubGroups: ArrayList<*>,
    originalSchedules: ArrayList<*>,
    exerciseSchedule: Ref.ObjectRef<*>,
    button: Int,
    cancelled: Ref.BooleanRef,
) {
    withContext(Dispatchers.Main) { dismissGroupSettings(fragment, cancelled) }
}
