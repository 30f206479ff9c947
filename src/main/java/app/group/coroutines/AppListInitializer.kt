/*
 * Builds the fragment's app list from the installed-app cache or a fresh load, puts extra entries
 * at the front for certain installed packages, restores checked and lock state from selectedItems,
 * and sorts by name. On the main thread it then sets allChecked and the subtitle, and builds an
 * AppDetailsAdapter that it stores in the Ref and attaches to resultsList.
 */
package app.group.coroutines

import app.home.group.AppDetailsAdapter
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvedor.domain.model.AppDetails
import com.quadatra.R
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.fragment.home.GroupFragment
import app.ui.binding.SearchContentBinding
import app.util.DialogHelper
import app.installed.InstalledAppsLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.AppHelper

internal suspend fun GroupFragment.initializeAppList(
    allChecked: Ref.BooleanRef,
    binding: SearchContentBinding,
    adapter: Ref.ObjectRef<Any?>,
) {
    // The list is cleared first so repeated calls don't stack entries. If the cache is empty and
    // alertHelper is null, the list stays empty.
    appList.clear()
    if (InstalledAppsLoader.appCache.isNotEmpty()) {
        appList.addAll(InstalledAppsLoader.appCache)
    } else {
        alertHelper?.let { appList.addAll(it.loadInstalledApps()) }
    }

    // requireActivity throws when the fragment is detached, so these guards run before the
    // activity or context is used.
    if (!isAdded) return
    if (requireActivity().isFinishing || requireActivity().isDestroyed) return

    // Inserts entry [index] of the supported-app list at the front. Its position doesn't matter,
    // because the list is sorted afterwards.
    fun addSupportedApp(index: Int) {
        appList.add(0, AppHelper.getSupportedApps(requireContext())[index] as AppDetails)
    }

    if (appList.any { it.packageName == "com.instagram.android" }) addSupportedApp(0)

    if (appList.any {
            it.packageName == "com.google.android.youtube" ||
                    it.packageName == "app.revanced.android.youtube"
        }) {
        addSupportedApp(1)
    }
    // This one package adds two entries, indices 2 and 3.
    if (appList.any { it.packageName == "com.snapchat.android" }) {
        addSupportedApp(2)
        addSupportedApp(3)
    }
    if (appList.any { it.packageName == "com.facebook.katana" }) {
        addSupportedApp(4)
    }

    // Each entry is reset to unchecked, then matched by packageName against selectedItems and
    // given the match's lock state. If package names repeat, the last match wins.
    for ((itemPosition, list) in appList.withIndex()) {
        list.isChecked = false

        for (item in selectedItems) {
            if (item.packageName == list.packageName) {
                appList[itemPosition].isChecked = true
                appList[itemPosition].isAppUnlocked = item.isAppUnlocked
                appList[itemPosition].appUnlockedAt = item.appUnlockedAt
                appList[itemPosition].appUnlockTime = item.appUnlockTime
                appList[itemPosition].appLockedAt = item.appLockedAt
            }
        }
    }
    // Entries sort by appName and then by packageName, with null taken as "". For example, two
    // entries named "Video" are ordered by their package names.
    val sortedApps =
        appList.sortedWith(compareBy<AppDetails> { it.appName }.thenBy { it.packageName ?: "" })
    appList.clear()
    appList.addAll(sortedApps)
    withContext(Dispatchers.Main) {
        // all() is true for an empty list, so an empty appList shows the "selected" subtitle.
        allChecked.element = appList.all { it.isChecked }
        binding.subtitleText.setText(
            getString(
                if (allChecked.element) R.string.selected else R.string.searchIt
            )
        )

        if (requireActivity().isFinishing || requireActivity().isDestroyed) return@withContext
        // The callback acts only on the five pseudo-package entries. Checking one while the
        // accessibility service is off shows a dialog that can open accessibility settings, and
        // the entry is unchecked right away, not after the dialog closes.
        adapter.element = AppDetailsAdapter(appList, viewModel) { position: Int, isChecked: Boolean ->
            if (appList[position].packageName == "instagram_reels" || appList[position].packageName == "youtube_shorts"
                || appList[position].packageName == "snapchat_spotlight" || appList[position].packageName == "snapchat_stories"
                || appList[position].packageName == "facebook_reels"
            ) {
                if (isChecked && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    if (!DialogHelper.isAccessibilityServiceEnabled(requireContext())) {
                        DialogHelper.showVideoDialog(requireContext()) {
                            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                            MyAccessibilityService.wasConnected = true
                            requireContext().startActivity(intent)

                        }
                        appList[position].isChecked = false
                        (adapter.element as AppDetailsAdapter).notifyDataSetChanged()
                    }
                }
            }
        }
        binding.resultsList.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        val layoutManager = LinearLayoutManager(requireContext())
        with(binding.resultsList) {
            this.layoutManager = layoutManager
            this.adapter = adapter.element as RecyclerView.Adapter<*>?
            (adapter.element as AppDetailsAdapter).apply {
                // SearchQueryListener restores from visibleItems and filters from allItems, so
                // both need the sorted list.
                visibleItems.addAll(appList)
                allItems.addAll(appList)
                notifyDataSetChanged()
            }
        }
    }
}
