package tasks

import androidx.lifecycle.lifecycleScope
import app.group.coroutines.loadSelectedApps
import app.ui.binding.SearchBarBinding
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Posted after the replacement-app picker (kind 1) is shown: loads the installed apps into apps on
 * IO and then binds them to the picker's list. Nothing runs once the fragment's view is gone.
 */
class DeferredTask(
    private val fragment: GroupFragment,
    private val apps: ArrayList<*>,
    private val adapterRef: Ref.ObjectRef<*>,
    private val binding: SearchBarBinding,
    private val dialog: BottomSheetDialog,
    private val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            loadSelectedApps(dialog, binding, fragment, apps as ArrayList<Any>, adapterRef)
        }
    }
}
