/*
 * Shows the given sites in the sheet's results list through a SimpleAppAdapter. The adapter
 * replaces the element of the Ref so SearchQueryListener can filter it.
 */
package app.group.coroutines

import app.ui.actions.ScreenActionLambda
import app.home.group.SimpleAppAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvedor.domain.model.AppDetails
import com.quadatra.ui.fragment.home.GroupFragment
import app.ui.binding.SearchBarBinding
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog

internal fun GroupFragment.loadWebsiteList(
    sheet: BottomSheetDialog,
    sites: ArrayList<AppDetails>,
    binding: SearchBarBinding,
    adapter: Ref.ObjectRef<Any?>,
) {
    // Nothing happens once the fragment is detached, since requireContext below would throw.
    if (!isAdded) return
    adapter.element = SimpleAppAdapter(
        sites,
        viewModel,
        ScreenActionLambda(this, 5, sheet)
    )
    binding.resultsList.visibility = View.VISIBLE
    binding.progressBar.visibility = View.GONE
    val layoutManager = LinearLayoutManager(requireContext())
    with(binding.resultsList) {
        this.layoutManager = layoutManager
        this.adapter = adapter.element as RecyclerView.Adapter<*>?
        (adapter.element as SimpleAppAdapter).apply {
            // Both lists get every site: visibleItems is what an empty search restores, and
            // allItems is what gets filtered.
            visibleItems.addAll(sites)
            allItems.addAll(sites)
            notifyDataSetChanged()

        }
    }
}
