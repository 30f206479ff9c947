/*
 * Fills selectedList with installed apps, taken from InstalledAppsLoader.appCache when it has
 * entries and otherwise from the fragment's alertHelper. It then switches to the main dispatcher
 * to pass the list and the bottom sheet to loadWebsiteList.
 */
package app.group.coroutines

import app.installed.InstalledAppsLoader
import com.elvedor.domain.model.AppDetails
import app.ui.binding.SearchBarBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSelectedApps(
    viewModel: BottomSheetDialog,
    binding: SearchBarBinding,
    fragment: GroupFragment,
    selectedList: ArrayList<Any>,
    adapterRef: Ref.ObjectRef<*>
) {
    if (InstalledAppsLoader.appCache.isNotEmpty()) {
        selectedList.addAll(InstalledAppsLoader.appCache)
    } else {
        // With no cache and a null alertHelper, nothing is added, yet loadWebsiteList still runs.
        // The list is only appended to, never cleared.
        fragment.alertHelper?.let {
            val installedApps = it.loadInstalledApps()
            selectedList.addAll(installedApps)
        }
    }

    withContext(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        fragment.loadWebsiteList(viewModel, selectedList as ArrayList<AppDetails>, binding, adapterRef as Ref.ObjectRef<Any?>)
    }
}
