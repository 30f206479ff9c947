/*
 * Handles one click in three modes. Mode 0 checks a typed site, saves it to the stored website
 * list and inserts it into the fragment's sorted site list. Mode 1, used by the secondary
 * constructor, deletes a group on a background coroutine. Any other mode closes an alert dialog
 * and passes a switch state to a callback. Constructor values are untyped and are cast per mode,
 * so their order must match the branch.
 */
package app.group.coroutines

import android.app.AlertDialog
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import l1.AppDatabaseHolder
import app.home.group.WebsiteAdapter
import app.ui.binding.BaseSwitchBinding
import app.ui.binding.SearchContentBinding
import comparators.KeyComparator
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.PredefineWebsiteModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The group sheet's delete button (its saveButton, shown only for a saved group) is attached as
 * ApplyClickListener(fragment, group, cancelled): this class's delete mode.
 */
typealias ApplyClickListener = SiteAddClickListener

class SiteAddClickListener(private val model: Any?, private val fragment: Any, private val state: Any, private val mode: Int) : View.OnClickListener {

    /**
     * This constructor takes fragment first but stores model first, which matches the primary
     * constructor's slots for mode 1.
     */
    constructor(fragment: GroupFragment, model: GroupDBModel?, state: Ref.BooleanRef) : this(model, fragment, state, 1) {
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = model as SearchContentBinding
                val groupFragment = fragment as GroupFragment
                val sitesListAdapter = state as Ref.ObjectRef<*>

                // The whole input must match Patterns.WEB_URL. Otherwise a toast is shown and the
                // text is left in place for editing.
                if (!Patterns.WEB_URL.matcher(binding.searchInput.text.toString()).matches()) {
                    Toast.makeText(
                        groupFragment.requireContext(),
                        "Please enter a valid site.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val input = binding.searchInput
                    val site = PredefineWebsiteModel(input.text.toString(),
                        isChecked = true,
                        addedByUser = true)
                    input.setText("")
                    val viewModel = groupFragment.viewModel
                    // The stored list is read fresh, appended to and saved whole. No duplicate
                    // check is made, so the same site can be stored twice.
                    val list = (groupFragment.viewModel.websiteListStore.holder as AppDatabaseHolder).database.readList(
                        "WEBSITE_LIST",
                        PredefineWebsiteModel::class.java
                    )
                    list.add(site)
                    viewModel.saveWebsiteList(list)
                    site.isChecked = true
                    val siteList = groupFragment.siteList
                    siteList.add(site)
                    // Sorting into a copy and then refilling siteList keeps the fragment's own
                    // list instance, now in KeyComparator(14) order, before it is handed to the
                    // adapter.
                    val sorted = siteList.sortedWith(KeyComparator(14))
                    siteList.clear()
                    siteList.addAll(sorted)
                    (sitesListAdapter.element as WebsiteAdapter).updateList(siteList)
                }
            }

            1 -> {
                val groupFragment = fragment as GroupFragment
                val model = model as GroupDBModel?
                val state = state as Ref.BooleanRef

                // Nothing is launched if the fragment has no view. The job runs on IO in the
                // view's lifecycle scope and is cancelled when that view is destroyed.
                val owner = groupFragment.viewLifecycleOwnerLiveData.value
                if (owner != null) {
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        deleteGroupCoroutine(model, groupFragment, state)
                    }
                }
            }
            else -> {
                val dialog = model as AlertDialog
                val onOkClick = fragment as (Boolean) -> Unit
                val binding = state as BaseSwitchBinding

                // The dialog is dismissed before the callback receives the switch's checked state.
                dialog.dismiss()
                onOkClick(binding.toggleSwitch.isChecked)
            }
        }
    }
}
