/*
 * Reacts to a dialog's dismissal, unless the dismissal came from a cancel click. It acts only
 * while the fragment is attached and not being removed and its view is attached and visible. In
 * that case it clicks the search binding's secondary button and, if showPicker is set, opens a
 * full-height bottom sheet of time options. The sheet's title depends on how many items are
 * selected and on a stored preference. The sheet is stored on the fragment and given a
 * GroupDismissListener for its own dismissal. The cancel flag is read only at dismissal time, so
 * whoever handles cancel must set it before the dialog closes.
 */
package app.group.coroutines

import android.content.Context
import android.content.DialogInterface
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.data.presets.DialogItemSelectLambda
import app.data.presets.ListConstants
import options.TimeOption
import app.home.group.SpinnerBindingAdapter
import app.ui.binding.BottomDailyOpenGoalSelectionSheetBinding
import app.ui.binding.SearchContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quadatra.R
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref

class ScreenTimeDialogDismissListener(
    private val cancelClickFlag: Ref.BooleanRef,
    private val fragment: GroupFragment,
    private val binding: SearchContentBinding,
    private val showPicker: Boolean,
    private val nonCancelable: Boolean
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        val isCancelClick = cancelClickFlag
        val groupFragment = fragment
        // Checking isAdded and isRemoving keeps requireContext and the view lookups below from
        // running on a detached fragment.
        if (!isCancelClick.element && groupFragment.isAdded && !groupFragment.isRemoving) {
            val view = groupFragment.view
            if (view != null && view.windowToken != null && view.visibility == View.VISIBLE) {
                // The button click happens even when showPicker is false; the picker is only an
                // addition to it.
                binding.secondaryButton.performClick()
                if (showPicker) {
                    val context: Context = groupFragment.requireContext()
                    val viewModel = groupFragment.viewModel
                    val selectedApps = groupFragment.selectedItems
                    val spinnerUpdater = GroupSpinnerUpdater(groupFragment, 1)
                    val dialog = BottomSheetDialog(context)
                    val inflater = LayoutInflater.from(context)
                    val sheetView = inflater.inflate(R.layout.bottom_sheet_multiple_options, null)
                    val sheetBinding =
                        DataBindingUtil.bind<BottomDailyOpenGoalSelectionSheetBinding>(sheetView)!!
                    dialog.setContentView(sheetBinding.root)
                    // The sheet cannot be dragged or closed by an outside tap; back-press cancel
                    // works only when nonCancelable is false.
                    dialog.behavior.isDraggable = false
                    dialog.setCancelable(!nonCancelable)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dialog.behavior.peekHeight = 0
                    dialog.behavior.maxHeight = -1
                    dialog.behavior.isFitToContents = true
                    val bottomSheet: View? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    // A value of -1 is MATCH_PARENT, so the sheet container fills the window. The
                    // safe calls skip this step if the container is not found.
                    bottomSheet?.layoutParams?.height = -1
                    bottomSheet?.layoutParams?.width = -1
                    dialog.create()
                    val items = ListConstants.items
                    val minutesFormat = context.getString(R.string.string_minutes)
                    val minutesLabel = java.lang.String.format(minutesFormat, "30")
                    // Five options are built in a fixed order, with labels filled from localized
                    // formats. The two-hour and three-hour labels share the string_hours format
                    // with different counts.
                    val thirtyMinutes = TimeOption(minutesLabel, 6, 300000)
                    val hourFormat = context.getString(R.string.string_hour)
                    val hourLabel = java.lang.String.format(hourFormat, "1")
                    val oneHour = TimeOption(hourLabel, 6, 600000)
                    val hourAndMinutesFormat = context.getString(R.string.string_hour_and_minutes)
                    val hourAndMinutesLabel = java.lang.String.format(hourAndMinutesFormat, "1", "30")
                    val oneHourThirty = TimeOption(hourAndMinutesLabel, 9, 600000)
                    val hoursFormat = context.getString(R.string.string_hours)
                    val twoHoursLabel = java.lang.String.format(hoursFormat, "2")
                    val twoHours = TimeOption(twoHoursLabel, 8, 900000)
                    val threeHoursFormat = context.getString(R.string.string_hours)
                    val threeHoursLabel = java.lang.String.format(threeHoursFormat, "3")
                    val options = arrayOf(thirtyMinutes, oneHour, oneHourThirty, twoHours, TimeOption(threeHoursLabel, 9, 1200000))
                    val list = options.toList()
                    val selectLambda = DialogItemSelectLambda(spinnerUpdater, dialog, 0)
                    val spinnerAdapter = SpinnerBindingAdapter(list, viewModel, selectLambda, 0)
                    val defaultSharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context)
                    var appLabel = ""
                    // A missing preference reads as an empty string, which does not equal "Per
                    // app", so perApp is false by default.
                    val perApp =
                        defaultSharedPreferences.getString(
                            "COUNT_OPEN_TYPE",
                            ""
                        ) == "Per app"
                    val size = selectedApps.size
                    val titleView = sheetBinding.titleText
                    val title: String
                    // A single selection takes priority over the preference: its app name fills
                    // the goal format, or an empty string is used when the name is null. With zero
                    // or several selections, the title uses per_app or the generic title string
                    // instead.
                    if (size == 1) {
                        val goalFormat = context.getString(R.string.string_screentime_goal)
                        val details = selectedApps.firstOrNull()
                        val appName = details?.appName
                        if (appName != null) {
                            appLabel = appName
                        }
                        title = String.format(goalFormat, appLabel)
                    } else if (perApp) {
                        val goalFormat = context.getString(R.string.string_screentime_goal)
                        title = String.format(goalFormat, context.getString(R.string.per_app))
                    } else {
                        val goalFormat = context.getString(R.string.string_screentime_goal)
                        title = String.format(
                            goalFormat,
                            context.getString(R.string.choose_time_bottom_sheet_title2)
                        )
                    }
                    titleView.text = title
                    sheetBinding.recyclerView.adapter = spinnerAdapter
                    dialog.create()
                    dialog.show()
                    // The sheet is stored on the fragment as exerciseDialog, and its dismiss
                    // listener is attached only after show().
                    groupFragment.exerciseDialog = dialog
                    dialog.setOnDismissListener(GroupDismissListener(groupFragment, nonCancelable))
                }
            }
        }
    }
}
