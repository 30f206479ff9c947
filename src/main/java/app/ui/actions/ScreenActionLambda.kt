/*
 * Runs one of several UI or async callbacks chosen by kind, casting target and payload to the
 * types that kind expects. Kind 0 sets up navigation options, kind 5 fills a group bottom sheet
 * with an app's label and icon, and kind 6 moves the week selection in a usage list and rebuilds
 * the bottom list. Kinds 1, 4, 7 and any other value pass the argument as a nullable Throwable to
 * handleError. A target or payload of the wrong type for its kind throws ClassCastException.
 */
package app.ui.actions

import android.content.pm.PackageManager
import android.os.CancellationSignal
import android.view.View
import androidx.navigation.AnimBuilder as PopUpOptionsBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import app.async.DeferredResult
import app.async.ResumableContinuation
import app.concurrent.FutureHolder
import app.flow.Emitter
import app.handler.HandlerHost
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.ui.binding.SettingsListBinding as FragmentProgressBinding
import app.ui.progress.ProgressHost
import app.ui.progress.UsageAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvedor.domain.model.AppDetails
import com.skydoves.progressview.OnProgressClickListener
import com.elvedor.domain.model.AppUsageWeeklyModel
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.progress.ProgressFragment
import java.util.concurrent.CancellationException

/**
 * Kind selects the branch in both invoke and handleError, so target, kind and payload must be
 * built together to match.
 */
class ScreenActionLambda(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
) : Function1<Any?, Any?>, OnProgressClickListener {

    /** Kind 6 is also the bar click of a week in the usage list. */
    override fun onClickProgress(highlighting: Boolean) {
        invoke(highlighting)
    }

    // Completion handler shared by kinds 1, 4, 7 and the default kind.
    fun handleError(e1: Throwable?) {
        // Called directly, this switch sends every kind other than 1, 4 and 7, including 0, 5 and
        // 6, to the emitter branch.
        when (kind) {
            1 -> {
                // A non-null error means failure: cancellation cancels the pending future, any
                // other error completes it exceptionally; null means success.
                if (e1 != null) {
                    val future = target as FutureHolder<Any?>
                    if (e1 is CancellationException) {
                        future.cancelRequested = true
                        // The request fields are cleared only when this call changed the future's
                        // state, so an already finished future keeps them.
                        future.activeRequest?.let { request ->
                            if (request.future.cancel(true)) {
                                future.nextValue = null
                                future.activeRequest = null
                                future.completion = null
                            }
                        }
                    } else {
                        future.cancelRequested = true
                        future.activeRequest?.let { request ->
                            if (request.future.completeExceptionally(e1)) {
                                future.nextValue = null
                                future.activeRequest = null
                                future.completion = null
                            }
                        }
                    }
                } else {
                    // Success path: the value comes from the DeferredResult held as payload and
                    // completes the pending future.
                    val future = target as FutureHolder<Any?>
                    val result = (payload as DeferredResult<Any?>).result()
                    // cancelRequested is set on all three paths, before the request is checked and
                    // even when no request is active.
                    future.cancelRequested = true
                    future.activeRequest?.let { request ->
                        if (request.future.complete(result)) {
                            future.nextValue = null
                            future.activeRequest = null
                            future.completion = null
                        }
                    }
                }
            }
            4 -> {
                // The signal may be null; the continuation is resumed with null either way, and
                // the error itself is ignored.
                val cancellationSignal = target as CancellationSignal?
                cancellationSignal?.cancel()
                val resumableContinuation = payload as ResumableContinuation<Any?>
                resumableContinuation.resumeWith(null)
            }
            7 -> {
                val handlerHost = target as HandlerHost
                // Unschedules the payload runnable from the host's handler, so a pending post of
                // it does not run.
                handlerHost.handler.removeCallbacks(payload as Runnable)
            }
            else -> {
                // Emits the payload whatever the error is.
                val emitter = target as Emitter<Any?>
                emitter.emit(payload)
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val setPopUpTo = p1 as NavOptionsBuilder
            // Enter and exit start at -1 and DEFAULT_ANIM may overwrite them; pop animations are
            // always -1.
            val navOptions = PopUpOptionsBuilder()
            navOptions.enter = -1
            navOptions.exit = -1
            NavOptionsBlock.DEFAULT_ANIM.invoke(navOptions)
            setPopUpTo.anim {
                enter = navOptions.enter
                exit = navOptions.exit
                popEnter = -1
                popExit = -1
            }
            val destination = target as NavDestination
            if (destination is NavGraph) {
                // Starts at the destination and follows FILTER until it returns null.
                val hierarchyList = generateSequence<NavDestination>(destination, NavOptionsBlock.FILTER)
                val destinationState = payload as NavController
                // Pop up to the start destination only when no node of the graph's hierarchy is the current parent
                if (hierarchyList.none { it == destinationState.currentDestination?.parent }) {
                    // findStartDestination descends nested graphs to the leaf start destination of
                    // the controller's root graph.
                    val startDestinationId = destinationState.graph.findStartDestination().id
                    val builder = NavOptionsBlock.ARGUMENTS
                    setPopUpTo.popUpTo(startDestinationId, builder)
                }
            }
            Unit
        }
        1 -> {
            handleError(p1 as Throwable?)
        }
        4 -> {
            handleError(p1 as Throwable?)
        }
        7 -> {
            handleError(p1 as Throwable?)
        }
        5 -> {
            val appDetails = p1 as AppDetails
            val groupFragment = target as GroupFragment
            // A null package name becomes an empty string, so the lookup below always receives a
            // non-null name.
            groupFragment.selectedPackageName = appDetails.packageName ?: ""
            val packageManager = groupFragment.requireContext().packageManager
            val appBean = try {
                val str = groupFragment.selectedPackageName ?: ""
                val applicationInfo =
                    packageManager.getApplicationInfo(str, PackageManager.GET_META_DATA)
                val charSequence = packageManager.getApplicationLabel(applicationInfo).toString()
                val drawable = packageManager.getApplicationIcon(applicationInfo)
                Pair(charSequence, drawable)
            } catch (e: Exception) {
                null
            }

            if (appBean != null) {
                groupFragment.bindingGroupBottomSheet?.actionIcon20?.setImageDrawable(appBean.second)
                groupFragment.bindingGroupBottomSheet?.label10?.visibility = View.VISIBLE
                groupFragment.bindingGroupBottomSheet?.label10?.text = appBean.first
                groupFragment.bindingGroupBottomSheet?.infoCard?.visibility = View.VISIBLE
            } else {
                groupFragment.bindingGroupBottomSheet?.label10?.visibility = View.VISIBLE
                groupFragment.bindingGroupBottomSheet?.label10?.text =
                    groupFragment.requireContext().getString(2131952079)
                // INVISIBLE hides the card but keeps its space in the layout.
                groupFragment.bindingGroupBottomSheet?.infoCard?.visibility = View.INVISIBLE
            }

            val modalBottomSheetForTabLayout = payload as BottomSheetDialog
            // The sheet is dismissed on both branches, after the binding has been updated.
            modalBottomSheetForTabLayout.dismiss()
            Unit
        }
        6 -> {
            // Only the type is checked; the highlighting value has no effect in this branch.
            p1 as Boolean
            val usageAdapter = target as UsageAdapter

            // Clearing every row before checking the payload leaves only the payload week checked.
            val iterator: MutableIterator<*> = usageAdapter.dataList.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as AppUsageWeeklyModel).isChecked = false
            }
            val usageBean = payload as AppUsageWeeklyModel
            usageBean.isChecked = true
            // Animation is switched off before notifyDataSetChanged redraws every row.
            usageAdapter.autoAnimate = false
            usageAdapter.notifyDataSetChanged()

            // extra must be a ProgressFragment; anything else throws ClassCastException here or on
            // the next cast.
            val listener = usageAdapter.extra as ProgressHost
            val newList = usageBean.dataArray
            val progressFragment = listener as ProgressFragment

            // 重新设置支持Bottom的adapter数据
            val progressBinding = progressFragment.binding as FragmentProgressBinding
            // The old adapter is replaced, not updated: a new one is built from the selected
            // week's dataArray and the result of createViewModel.
            val adapter = UsageAdapter(newList, progressFragment.createViewModel(), false)
            val recyclerBottom = progressBinding.recyclerBottom
            recyclerBottom.adapter = adapter
            Unit
        }
        else -> {
            handleError(p1 as Throwable?)
        }
    }
}
