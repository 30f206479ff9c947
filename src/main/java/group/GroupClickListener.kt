/*
 * Handles clicks on the group screen for one GroupFragment, and the integer `action` fixed at
 * construction picks which branch `onClick` runs. Some branches log an event to both loggers,
 * flush them, and then open a screen or dialog. Others toggle a section or label in the fragment's
 * binding and update a matching icon. Every branch reads or writes state on the shared fragment,
 * so one listener instance per view and action is expected.
 */
package group

import app.home.group.SimpleAppAdapter
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import anim.pulse
import app.billing.BillingHelper
import app.ui.binding.BaseToggleBinding
import app.ui.binding.SearchBarBinding
import com.elvedor.domain.model.ReplacementAppModel
import com.google.android.gms.internal.measurement.L0_2
import com.quadatra.ui.fragment.home.GroupFragment
import app.util.DialogHelper
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.group.coroutines.FragmentDelayedTask
import app.group.coroutines.SearchQueryListener
import com.elvedor.domain.model.AppDetails
import tasks.DeferredTask
import app.data.presets.ResetFlagAction

/**
 * Each instance is bound to a single `action`, so the same class serves many views. Any value from
 * 0 through 24 has its own branch, and every other value, including negatives, falls to `else`.
 */
class GroupClickListener(val fragment: GroupFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The branches use two binding accessors. `requireBinding()` is used where a view must
        // exist, while `binding?` quietly skips the work when the binding is null.
        when (action) {
            0 -> {
                fragment.requireBinding().primaryButton.pulse()
                // The same description and event name go to eventLogger and analytics, so a rename
                // must change both copies.
                fragment.eventLogger().logEvent(JSONObject().apply { put("Description", "User Pressed Add App Group Button") }, "Add App Group Button Pressed")

                fragment.analytics.trackEvent(
                    mapOf(
                        "Description" to "User Pressed Add App Group Button",
                    ),
                    "Add App Group Button Pressed",
                )
                // Both flushes come before `loadGroupSettings`, so the event is handed off before
                // the fragment moves on.
                fragment.analytics.flush()

                fragment.eventLogger().flush()

                // A null first argument and `false` are passed together with the current
                // `selectedIndex`.
                fragment.loadGroupSettings(null, fragment.selectedIndex, false)
            }

            1 -> {
                fragment.requireBinding().iconView.pulse()
                DialogHelper.apply {
                    // The returned sheet is kept in `confirmDialog` so the fragment holds a
                    // reference to it. The view lifecycle is passed along with the settings
                    // launcher.
                    fragment.confirmDialog = showPermissionGuideSheet(
                        fragment.requireContext(),
                            fragment.settingsLauncher,
                            fragment.viewLifecycleOwner.lifecycle
                    )
                }
            }

            2 -> {
                fragment.requireBinding().subtitleView.pulse()

                // The event name `TIP_JAR_APP_GROUP` is shared by both loggers, as in action 0.
                fragment.eventLogger().logEvent(JSONObject().apply { put("Description", "User open tip jar from app group screen") }, "TIP_JAR_APP_GROUP")


                fragment.analytics.trackEvent(
                    mapOf(
                        "Description" to "User open tip jar from app group screen",
                    ),
                    "TIP_JAR_APP_GROUP",
                )
                fragment.analytics.flush()

                fragment.eventLogger().flush()

                // The result is stored in `selectionDialog`. The `false` and null arguments are
                // forwarded unchanged to `showTipDialog`.
                fragment.selectionDialog = DialogHelper.showTipDialog(
                    fragment.requireActivity(),
                    fragment.scheduleManager,
                    false,
                    null
                )
            }

            3 -> {
                // The flag is set before the call, so it is already true by the time the billing
                // flow is launched.
                fragment.flagPending = true
                BillingHelper.launchBillingFlow(
                    fragment.scheduleManager,
                    fragment.requireActivity(),
                    fragment.viewModel.billingState.current()
                )
            }

            4 -> {
                val context = fragment.requireContext()
                // Three string resources supply the dialog's text, and the fourth text argument is
                // an empty string. The two ResetFlagAction values are passed as the dialog's
                // actions.
                DialogHelper.showConfirmDialogWithDefaults(
                    context,
                    context.resources.getString(2131951725),
                    context.resources.getString(2131951724),
                    context.resources.getString(2131951690),
                    "",
                    ResetFlagAction.ACTION_8,
                    ResetFlagAction.ACTION_9
                )

            }

            5 ->{
                // The new value is the negation of `toggleValue7`, and a null there counts as
                // false, so the result is true. The whole assignment is skipped when the binding
                // is null.
                fragment.binding?.toggleValue5   = !(fragment.binding?.toggleValue7 ?: false)
            }
            6 ->{
                // This call on `sectionLayout2` runs before the visibility change, the same order
                // used by every other expand branch.
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.headerLayout?.let {
                    // The visibility flips between VISIBLE and GONE. An INVISIBLE header becomes
                    // VISIBLE.
                    it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                fragment.binding?.actionIcon1?.let {
                    // Visibility is read after the flip, so the angle reflects the new state. For
                    // example, a GONE header becomes VISIBLE and gets 180.0f, and a later click
                    // hides it and gets 0.0f.
                    if (fragment.binding?.headerLayout?.visibility == View.VISIBLE) L0_2.s(it, 500L, 180.0f)
                    else L0_2.s(it, 500L, 0.0f)
                }
            }
            7 ->{

                L0_2.t(fragment.binding?.sectionLayout2)
                // This works the same as action 6, but acts on `footerLayout` and `actionIcon2`.
                fragment.binding?.footerLayout?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                fragment.binding?.actionIcon2?.let {
                    if(fragment.binding?.footerLayout?.visibility == View.VISIBLE) L0_2.s(it, 500L, 180.0f)
                    else L0_2.s(it, 500L, 0.0f)
                }

            }

            8 ->{

                // Actions 8 through 20 each pair one icon with one label. The icon's activated
                // state and the label's visibility are flipped separately, so neither is derived
                // from the other.
                fragment.binding?.actionIcon7?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label16?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }

            9 ->{

                // Here `actionIcon13` is paired with `label22`. The icon and label numbers differ
                // for each action and must be matched by hand.
                fragment.binding?.actionIcon13?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label22?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }

            10 ->{

                // Here `actionIcon14` is paired with `label23`.
                fragment.binding?.actionIcon14?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label23?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }

            11 ->{

                // Here `actionIcon9` is paired with `label18`.
                fragment.binding?.actionIcon9?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label18?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


            }
            12 ->{

                // Here `actionIcon11` is paired with `label20`.
                fragment.binding?.actionIcon11?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label20?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }
            13 ->{

                // Here `actionIcon18` is paired with `label27`.
                fragment.binding?.actionIcon18?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label27?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


            }

            14 ->{

                // Here `actionIcon12` is paired with `label21`.
                fragment.binding?.actionIcon12?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label21?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }

            15 ->{

                // Here `actionIcon16` is paired with `label25`.
                fragment.binding?.actionIcon16?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label25?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }
            16 ->{
                // Here `actionIcon19` is paired with `label28`.
                fragment.binding?.actionIcon19?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label28?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

            }

            17 ->{
                // Here `actionIcon8` is paired with `label17`.
                fragment.binding?.actionIcon8?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label17?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


            }

            18 ->{

                // Here `actionIcon15` is paired with `label24`.
                fragment.binding?.actionIcon15?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label24?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


            }

            19 ->{

                // Here `actionIcon17` is paired with `label26`.
                fragment.binding?.actionIcon17?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label26?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


            }

            20 ->{

                // Here `actionIcon10` is paired with `label19`, which closes the run of paired
                // toggles.
                fragment.binding?.actionIcon10?.let {
                    it.isActivated = !it.isActivated
                }
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.label19?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


            }


            21 ->{

                // The position is null when the binding or spinner is missing.
                val selectedPosition: Int?  = fragment.binding?.spinner11?.selectedItemPosition

                // The first spinner entry stands for the package kept in the fragment
                val pkg: String = if (  selectedPosition == 0)
                    (fragment.pendingTitle ?: "")
                else  (fragment.binding?.spinner11?.selectedItem as ReplacementAppModel ).packageName

                val packageManager = fragment.requireContext().packageManager
                // When the package has no launch intent, a view intent for the store page built
                // from the package id is used instead. For example, a package named `a.b` that is
                // not installed opens its store listing.
                val launchIntent: Intent = packageManager.getLaunchIntentForPackage(pkg)?: Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))

                // The intent is started from the fragment's context.
                fragment.requireContext().startActivity(launchIntent)


            }


            22 ->{
                // The search sheet is built fresh on every click, and its views come from
                // `SearchBarBinding` bound to the inflated layout.
                val dialog = BottomSheetDialog(fragment.requireContext())
                val view = LayoutInflater.from(fragment.requireContext()).inflate(2131492915, null)

                val dialogBinding = SearchBarBinding.bind(view)
                dialog.apply {
                    setContentView(dialogBinding.root)
                    behavior.apply {
                        // The sheet opens in one fixed state with no peek height. It cannot
                        // collapse or be dragged, and a touch outside will not close it.
                        state = 3
                        peekHeight = 0
                        skipCollapsed = true
                        isDraggable = false
                    }
                    setCanceledOnTouchOutside(false)

                    behavior.maxWidth = -1
                    // The size of the sheet container is set to fill the parent in both directions
                    // after the content is set.
                    val layoutParams = findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams
                    layoutParams?.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams?.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    create()
                    show()

                    // The progress bar shows and the list stays hidden until the deferred task
                    // fills the list.
                    dialogBinding.progressBar.visibility = View.VISIBLE
                    dialogBinding.resultsList.visibility = View.GONE

                }

                // `apps` starts empty and is handed to both the adapter and the deferred task, so
                // they work on the same list.
                val apps = ArrayList<AppDetails>()
                // The adapter is wrapped in a Ref holder shared by the deferred task and the
                // search listener. Both read `element` when they run, so a later reassignment of
                // it is visible to both.
                val adapterRef = Ref.ObjectRef<SimpleAppAdapter>()
                adapterRef.element = SimpleAppAdapter(apps, fragment.viewModel) {}
                // The task runs on the main looper 100 ms after the click. It also gets the dialog
                // and its binding.
                Handler(Looper.getMainLooper()).postDelayed(DeferredTask(fragment, apps, adapterRef, dialogBinding, dialog, 1), 100L)


                // Set up search listener
                val queryListener = SearchQueryListener(1, adapterRef)
                // The listener is attached while `onClick` is still running on the main thread.
                // The posted task cannot run before then, so the listener is in place by the time
                // it does.
                dialogBinding.searchView.setOnQueryTextListener(queryListener)

            }

            23 -> {
                // This works the same as action 6, but acts on `sectionLayout5` and `actionIcon4`.
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.sectionLayout5?.let {
                    it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                fragment.binding?.actionIcon4?.let {
                    if (fragment.binding?.sectionLayout5?.visibility == View.VISIBLE) L0_2.s(it, 500L, 180.0f) else L0_2.s(it, 500L, 0.0f)
                }


            }

            24 -> {

                // This works the same as action 6, but acts on `extraSectionLayout` and
                // `actionIcon5`.
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.extraSectionLayout?.let {
                    it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                fragment.binding?.actionIcon5?.let {
                    if (fragment.binding?.extraSectionLayout?.visibility == View.VISIBLE) L0_2.s(it, 500L, 180.0f) else L0_2.s(it, 500L, 0.0f)
                }


            }



            else -> {
                // This is the catch-all branch for action 25 and any value not listed above.
                L0_2.t(fragment.binding?.sectionLayout2)
                fragment.binding?.sectionLayout3?.let {
                    it.visibility = if(it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }


                // The task is queued on `sectionLayout3` after its visibility change, so it runs
                // after this click returns. If `sectionLayout3` is null, nothing is queued.
                fragment.binding?.sectionLayout3?.post(FragmentDelayedTask(fragment,2))



                fragment.binding?.actionIcon3?.let {
                    // The angle follows the new visibility of `sectionLayout3`: 180.0f when it is
                    // shown and 0.0f when it is hidden.
                    if (fragment.binding?.sectionLayout3?.visibility == View.VISIBLE) L0_2.s(it, 500L, 180.0f) else L0_2.s(it, 500L, 0.0f)
                }




            }

        }
    }

}
