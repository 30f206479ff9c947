/*
 * Moves the group screen's controls to match a value it receives. Each spinner branch scans an
 * AppHelper options list for the first entry whose timeValue equals the wanted value and selects
 * that position.
 */
package app.group.coroutines

import android.view.View
import app.data.presets.ListConstants
import app.settings.AppHelper
import com.quadatra.model.SpinnerTimeModel
import com.quadatra.ui.fragment.home.GroupFragment
import options.TimeOption

/**
 * Spinner updates for the group screen:
 * type 0 -> shows or hides the back icon depending on the count
 * type 1 -> selects the TimeOption's values in spinner3 and spinner14
 * other  -> selects the SpinnerTimeModel's time value in spinner13
 */
class GroupSpinnerUpdater(private val fragment: GroupFragment, private val type: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Each branch casts p1 without checking, so an argument of the wrong type for this
                // updater's type throws ClassCastException.
                val intValue = p1 as Int
                // A count of 5 or more hides the back icon: 5 hides it and 4 shows it.
                if (intValue >= 5) {
                    fragment.binding?.backIcon?.visibility = View.GONE
                } else {
                    fragment.binding?.backIcon?.visibility = View.VISIBLE
                }
            }
            1 -> {
                val timeOption = p1 as TimeOption
                fragment.binding?.spinner3?.let { spinner ->
                    val countOptions = ListConstants.items
                    // If no option matches, index stays -1, and -1 is what setSelection receives.
                    var index = -1
                    var i = 0
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when this runs.
                    for (opt in AppHelper.getCheckCountOptions(fragment.requireContext())) {
                        if (opt.timeValue == timeOption.startValue) { index = i; break }
                        i++
                    }
                    spinner.setSelection(index)
                }
                fragment.binding?.spinner14?.let { spinner ->
                    val fullMinutes = ListConstants.items
                    var index = -1
                    var i = 0
                    // The end value is matched against the full-minute options, so start and end
                    // come from different lists.
                    for (opt in AppHelper.getFullMinuteOptions(fragment.requireContext())) {
                        if (opt.timeValue == timeOption.endValue) { index = i; break }
                        i++
                    }
                    spinner.setSelection(index)
                }
            }
            else -> {
                val spinnerTime = p1 as SpinnerTimeModel
                fragment.binding?.spinner13?.let { spinner ->
                    val days = ListConstants.items
                    var index = -1
                    var i = 0
                    for (opt in AppHelper.getDayOptions(fragment.requireContext())) {
                        // Only the first matching option is selected, because the loop breaks on a
                        // match.
                        if (opt.timeValue == spinnerTime.timeValue) { index = i; break }
                        i++
                    }
                    spinner.setSelection(index)
                }
            }
        }
    }
}
