/*
 * Handles one click in three modes chosen by the constructor's mode. Modes 0 and 1 flip a shared
 * select-all flag for the app list or the site list, rewrite every item through CheckedUpdater,
 * refresh the adapter and relabel a header text. Any other mode closes an alert dialog and runs
 * its callbacks. The four constructor values are untyped and are cast per mode, so the caller must
 * pass them in the order each branch expects, or the casts throw ClassCastException.
 */
package app.group.coroutines

import android.app.AlertDialog
import android.view.View
import app.home.group.AppDetailsAdapter
import app.home.group.CheckedUpdater
import app.home.group.WebsiteAdapter
import app.ui.binding.SearchContentBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.quadatra.R
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref

class DialogActionClickListener(private val primary: Any, private val secondary: Any, private val tertiary: Any, private val quaternary: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode){
            0 -> {
                val selectAllApps = primary as Ref.BooleanRef
                val installAppListAdapter = secondary as Ref.ObjectRef<*>
                val binding = tertiary as SearchContentBinding
                val fragment = quaternary as GroupFragment

                // The flag lives in a Ref shared with the creator, so each click toggles from the
                // last state. If the flag is false, it becomes true, the items get true and the
                // label reads deselect_all; the next click reverses this.
                val selected = !selectAllApps.element
                selectAllApps.element = selected
                val adapter = installAppListAdapter.element as AppDetailsAdapter
                // Both the visible items and the full apps list are rewritten, each with its own
                // CheckedUpdater mode, before one full notifyDataSetChanged.
                adapter.visibleItems.replaceAll(CheckedUpdater(0, selected))
                val appsUpdater = CheckedUpdater(1, selected)
                adapter.apps.replaceAll(appsUpdater)
                adapter.notifyDataSetChanged()
                binding.subtitleText.text = if (selectAllApps.element) fragment.getString(
                    R.string.deselect_all
                ) else fragment.getString(R.string.select_all_label)
            }
            1 -> {
                val selectAllSites = primary as Ref.BooleanRef
                val sitesListAdapter = secondary as Ref.ObjectRef<*>
                val binding = tertiary as SearchContentBinding
                val fragment = quaternary as GroupFragment

                val selected = !selectAllSites.element
                selectAllSites.element = selected
                val adapter = sitesListAdapter.element as WebsiteAdapter
                adapter.visibleItems.replaceAll(CheckedUpdater(2, selected))
                val sitesUpdater = CheckedUpdater(3, selected)
                adapter.sites.replaceAll(sitesUpdater)
                adapter.notifyDataSetChanged()
                binding.detailText.text = if (selectAllSites.element) fragment.getString(
                    R.string.deselect_all
                ) else fragment.getString(R.string.select_all_label)
            }
            else -> {
                val dialog = primary as AlertDialog
                val box = secondary as MaterialCheckBox
                val onDontShowAgainChecked = tertiary as () -> Unit
                val onOkClick = quaternary as () -> Unit
                // The dialog is dismissed first. The don't-show-again callback runs only when the
                // box is ticked, and the OK callback always runs last.
                dialog.dismiss()
                if (box.isChecked) {
                    onDontShowAgainChecked()
                }
                onOkClick()
            }
        }
    }
}
