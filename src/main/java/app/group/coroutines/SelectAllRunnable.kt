/*
 * Runnable for GroupFragment's website picker, with two modes. Mode 0 starts initializeAppList on
 * the IO dispatcher in the view lifecycle scope. Any other mode rebuilds fragment.siteList from
 * the stored WEBSITE_LIST and restores check and lock fields from fragment.unselectedItems. It
 * then sorts the list, sets the select-all flag and label, and hands the list to the
 * WebsiteAdapter held in the adapter ref. The flag and the adapter are shared through Ref holders,
 * so the caller sees the updates.
 */
package app.group.coroutines

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.group.WebsiteAdapter
import app.data.presets.ListConstants
import app.ui.binding.SearchContentBinding
import com.elvedor.domain.model.PredefineWebsiteModel
import comparators.KeyComparator
import com.quadatra.R
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectAllRunnable(
    private val fragment: GroupFragment,
    private val selectAllSites: Ref.BooleanRef,
    private val binding: SearchContentBinding,
    private val adapter: Ref.ObjectRef<*>,
    private val mode: Int
) : java.lang.Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                GroupFragment.DEFAULT_STATE
                (fragment.viewLifecycleOwnerLiveData.value)?.lifecycleScope?.launch(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.initializeAppList(selectAllSites, binding, adapter as Ref.ObjectRef<Any?>)
                }
            }

            else -> {
                GroupFragment.DEFAULT_STATE
                val siteList = fragment.siteList
                siteList.clear()
                val holder = fragment.viewModel.websiteListStore.holder
                val database = holder.database
                val savedSites = database.readList(
                    "WEBSITE_LIST",
                    PredefineWebsiteModel::class.java
                )
                // An empty store is seeded with the predefined websites, which are saved and also
                // used directly for this pass.
                if (savedSites.isEmpty()) {
                    val viewModel = fragment.viewModel
                    val defaultSites = ListConstants.predefinedWebsites
                    viewModel.saveWebsiteList(defaultSites)
                    siteList.addAll(defaultSites)
                } else {
                    // If a non-empty list lacks the first predefined site's URL, that site is put
                    // back at index 0 and saved. The list is then read again from the store, so
                    // siteList reflects what was persisted.
                    if (savedSites.none { it.siteUrl == ListConstants.predefinedWebsites[0].siteUrl }
                    ) {
                        val viewModel = fragment.viewModel
                        savedSites.add(0, ListConstants.predefinedWebsites[0])
                        viewModel.saveWebsiteList(savedSites)
                    }
                    val updatedHolder = fragment.viewModel.websiteListStore.holder
                    val updatedDatabase = updatedHolder.database
                    siteList.addAll(updatedDatabase.readList("WEBSITE_LIST", PredefineWebsiteModel::class.java))
                }
                // Every site starts unchecked. A site whose URL matches an entry in
                // unselectedItems becomes checked and takes that entry's unlock and lock timing
                // fields. Example: stored sites A, B and C with only B in unselectedItems leaves
                // just B checked.
                for ((index) in siteList.withIndex()) {
                    (siteList[index] as PredefineWebsiteModel).isChecked = false
                    for ((_, selectedSite) in fragment.unselectedItems.withIndex()) {
                        if (selectedSite.siteUrl == (siteList[index] as PredefineWebsiteModel).siteUrl) {
                            (siteList[index] as PredefineWebsiteModel).isChecked = true
                            (siteList[index] as PredefineWebsiteModel).isAppUnlocked = selectedSite.isAppUnlocked
                            (siteList[index] as PredefineWebsiteModel).appUnlockedAt = selectedSite.appUnlockedAt
                            (siteList[index] as PredefineWebsiteModel).appUnlockTime = selectedSite.appUnlockTime
                            (siteList[index] as PredefineWebsiteModel).appLockedAt = selectedSite.appLockedAt
                        }
                    }
                }

                val sortedSites = siteList.sortedWith(
                    KeyComparator(13)
                )
                // The sorted copy is written back into the same list object, so the fragment's
                // reference to siteList stays valid.
                siteList.clear()
                siteList.addAll(sortedSites)
                // An empty list counts as fully checked, so the flag becomes true and the label
                // shows the select_all string. A single unchecked site sets the flag to false and
                // shows the deselect_all string.
                if (siteList.isEmpty() || siteList.all { it.isChecked }) {
                    selectAllSites.element = true
                    binding.detailText.text = fragment.getString(R.string.select_all)
                } else {
                    selectAllSites.element = false
                    binding.detailText.text = fragment.getString(R.string.deselect_all)
                }

                // Views are touched only while the activity is alive. Otherwise the list is
                // rebuilt in memory but not bound to the recycler.
                if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    binding.suggestionsList.layoutManager = LinearLayoutManager(fragment.requireContext())
                    binding.suggestionsList.adapter = adapter.element as androidx.recyclerview.widget.RecyclerView.Adapter<*>
                    (adapter.element as WebsiteAdapter).updateList(siteList)
                }
            }
        }
    }
}
