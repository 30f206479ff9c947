/*
 * Handles a click on the group save control by launching work on the IO dispatcher in the
 * fragment's view lifecycle scope. The selected and previous groups, both lists, the selected
 * index, the moved value and the shared cancelled flag are passed to GroupClickCoroutine.
 */
package app.group.coroutines

import androidx.lifecycle.lifecycleScope
import com.elvedor.domain.model.GroupDBModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupSaveClickListener(
    private val fragment: GroupFragment,
    private val selectedGroup: GroupDBModel?,
    private val previousGroup: GroupDBModel?,
    private val items: ArrayList<*>,
    private val list: ArrayList<*>,
    private val selectedIndex: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val moved: Int,
    private val cancelled: kotlin.jvm.internal.Ref.BooleanRef
) : android.view.View.OnClickListener {
    override fun onClick(p0: android.view.View) {
        java.util.ArrayList<Any>()
        // If the fragment has no view lifecycle owner, the safe calls launch nothing.
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            GroupClickCoroutine(
                fragment,
                selectedGroup,
                previousGroup,
                items,
                list,
                selectedIndex,
                moved,
                cancelled
            )
        }
    }
}
