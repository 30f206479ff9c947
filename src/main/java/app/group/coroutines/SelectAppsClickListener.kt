/*
 * Handles the confirm click of GroupFragment's app and site picker. It rebuilds
 * fragment.selectedItems from the checked apps in the AppDetailsAdapter, and
 * fragment.unselectedItems from the checked sites in the WebsiteAdapter, reading both adapters
 * from their refs. It then applies the onboarding limit and the empty-selection rule and writes a
 * count summary into label3. After that it clears isCancelClick, dismisses the sites bottom sheet
 * and may show a disclaimer for certain selected apps. Each early return leaves the sheet open.
 */
package app.group.coroutines

import android.view.View
import android.widget.Toast
import app.home.group.AppDetailsAdapter
import app.home.group.WebsiteAdapter
import com.elvedor.domain.model.AppDetails
import com.elvedor.domain.model.PredefineWebsiteModel
import app.util.DialogHelper
import app.util.ColorCompat
import com.quadatra.R
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SelectAppsClickListener(
    private val fragment: GroupFragment,
    private val installAppListAdapter: Ref.ObjectRef<*>,
    private val sitesListAdapter: Ref.ObjectRef<*>,
    private val isOnboarding: Boolean,
    private val isCancelClick: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(view: View) {
        GroupFragment.DEFAULT_STATE
        val selectedItems = fragment.selectedItems
        // If clearing fails, the click is dropped before anything else changes.
        try {
            selectedItems.clear()
        } catch (_: Exception) {
            return
        }
        val unselectedItems = fragment.unselectedItems
        val totalApps: Int
        // A failure in this block returns after both lists were cleared, leaving them empty or
        // only partly filled.
        try {
            unselectedItems.clear()
            val appItems = (installAppListAdapter.element as AppDetailsAdapter).visibleItems
            val siteItems = (sitesListAdapter.element as WebsiteAdapter).visibleItems
            appItems.forEach { if ((it as AppDetails).isChecked) selectedItems.add(it) }
            siteItems.forEach { if ((it as PredefineWebsiteModel).isChecked) unselectedItems.add(it) }
            totalApps = selectedItems.size
        } catch (_: Exception) {
            return
        }
        // Any exception from here on is swallowed, so steps already done, such as the label text
        // or the dismissed sheet, stay applied.
        try {
            when {
                // During onboarding, more than 10 apps and sites combined is rejected: 7 apps plus
                // 4 sites is 11 and shows the warning, while 6 plus 4 passes. The event is logged
                // and flushed to both trackers before the dialog, and the return keeps the sheet
                // open.
                isOnboarding && totalApps + unselectedItems.size > 10 -> {
                    val properties = JSONObject()
                    properties.put("Description", "User has selected more then 10 apps/sites while OnBoarding")
                    fragment.eventLogger().logEvent(properties, "SELECT_LESS_APP_WARNING")
                    fragment.eventLogger().flush()
                    fragment.analytics.trackEvent(
                        mapOf("Description" to "User has selected more then 10 apps/sites while OnBoarding"),
                        "SELECT_LESS_APP_WARNING")
                    fragment.analytics.flush()
                    DialogHelper.showConfirmDialogWithDefaults(
                        context = fragment.requireContext(),
                        title = fragment.getString(R.string.string_take_note),
                        message = fragment.getString(R.string.string_more_app_warning),
                        negativeText = "",
                        positiveAction = EmptyAction,
                        negativeAction = EmptyAction
                    )
                    return
                }
            }
            // textView is captured once here and is null when the binding is gone, which turns the
            // summary writes below into no-ops.
            val textView = fragment.binding?.label3
            // With nothing selected, onboarding blocks the click with a toast. Otherwise the empty
            // choice is accepted and the label shows nothing_selected in the card_title_text
            // color.
            if (totalApps < 1 && unselectedItems.size < 1) {
                if (isOnboarding) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please select at least one app/site.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    fragment.binding?.label3?.text =
                        fragment.getString(R.string.nothing_selected)
                    fragment.binding?.label3?.setTextColor(
                        ColorCompat.getColor(
                            fragment.requireContext(),
                            R.color.card_title_text
                        )
                    )
                } catch (_: Exception) {
                }
            } else {
                try {
                    fragment.binding?.label3?.setTextColor(
                        ColorCompat.getColor(
                            fragment.requireContext(),
                            R.color.black
                        )
                    )
                } catch (_: Exception) {
                }
                when {
                    // The plural form starts at 2: 1 app and 3 sites gives "1 App, 3 Sites", and 2
                    // apps alone gives "2 Apps". The else branch covers sites only, because the
                    // all-empty case was handled above.
                    selectedItems.isNotEmpty() && unselectedItems.isEmpty() -> {
                        if (selectedItems.size >= 2)
                            textView?.text = "${selectedItems.size} Apps"
                        else
                            textView?.text = "${selectedItems.size} App"
                    }

                    selectedItems.isNotEmpty() && unselectedItems.isNotEmpty() -> {
                        val selectedAppText = if (selectedItems.size < 2)
                            "${selectedItems.size} App"
                        else
                            "${selectedItems.size} Apps"
                        val selectedWebText = if (unselectedItems.size < 2)
                            ", ${unselectedItems.size} Site"
                        else
                            ", ${unselectedItems.size} Sites"
                        val summary = selectedAppText + selectedWebText
                        textView?.text = summary
                    }

                    else -> {
                        if (unselectedItems.size < 2)
                            textView?.text = "${unselectedItems.size} Site"
                        else
                            textView?.text = "${unselectedItems.size} Sites"
                    }
                }
            }
            // Reaching this point means the selection was accepted, so the cancel flag is cleared
            // before the sheet closes.
            isCancelClick.element = false
            fragment.sitesBottomSheet?.dismiss()
            if (selectedItems.isNotEmpty()) {
                val items = selectedItems
                for (details in items) {
                    // A selected app whose packageName is one of these five strings triggers the
                    // disclaimer check. The dialog appears only when
                    // shouldShow("REELS_DISCLAIMER") returns false, and break then ends the scan,
                    // so there is at most one dialog per click.
                    if (details.packageName == "instagram_reels" || details.packageName == "youtube_shorts" || details.packageName == "snapchat_spotlight" || details.packageName == "snapchat_stories" || details.packageName == "facebook_reels") {
                        val holder = fragment.viewModel.scheduleStore.holder
                        val database = holder.database
                        if (!database.shouldShow("REELS_DISCLAIMER")) {
                            val disclaimerCallback = AccessibilityPrompt(fragment, 0)
                            DialogHelper.showDisclaimer(
                                fragment.requireContext(),
                                disclaimerCallback
                            )
                            break
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
