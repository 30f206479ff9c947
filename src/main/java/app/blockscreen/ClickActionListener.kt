/*
 * Routes one shared View.OnClickListener to many unrelated click behaviours, chosen by the integer
 * kind given at construction. Each branch casts target and payload to the types it needs, so the
 * caller must pair each kind with matching objects or the cast throws at click time. Depending on
 * the branch, it passes the payload to a callback held by an adapter, updates fragment state and
 * list adapters, dismisses a bottom sheet, or starts another screen. Between clicks it keeps no
 * state beyond what the passed objects hold.
 */
package app.blockscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import anim.pulse
import app.data.presets.ListConstants
import app.group.coroutines.AccessibilityPrompt
import app.home.group.GroupListAdapter
import app.home.group.SimpleAppAdapter
import app.home.group.SpinnerBindingAdapter
import app.ui.binding.SearchContentBinding
import app.ui.binding.SettingsListBinding
import app.ui.progress.UsageAdapter
import com.elvedor.domain.model.AppDetails
import com.elvedor.domain.model.AppModel
import com.elvedor.domain.model.AppUsageWeeklyModel
import com.elvedor.domain.model.GroupDBModel
import com.elvedor.domain.model.ReplacementAppModel
import com.google.android.material.timepicker.MaterialTimePicker
import com.quadatra.model.SpinnerTimeModel
import com.quadatra.ui.activity.overlay.ReplacementAppActivity
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.progress.ProgressFragment
import com.quadatra.ui.fragment.settings.SettingsFragment
import app.util.DialogHelper
import kotlin.jvm.internal.Ref
import androidx.activity.result.ActivityResultLauncher
import options.TimeOption
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Only kind decides what target and payload mean; only the fallback branch accepts a null target.
 */
class ClickActionListener(private val target: Any?, private val kind: Int, private val payload: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ReplacementAppActivity
                val data = payload as ReplacementAppModel
                val packageName = data.packageName
                // When the package has no launch intent, for example because it is not installed,
                // a store details page for that package opens instead.
                var intent =
                    activity.packageManager.getLaunchIntentForPackage(packageName)
                if (intent == null) {
                    intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                }
                activity.startActivity(intent)
            }

            1 -> {
                val fragment = target as GroupFragment
                val appItemBinding = payload as SearchContentBinding
                // If the accessibility service is off, the binding is left untouched and a prompt
                // dialog is shown instead.
                if (!DialogHelper.isAccessibilityServiceEnabled(fragment.requireContext())) {
                    DialogHelper.showVideoDialog(fragment.requireContext(), AccessibilityPrompt(fragment, 2))
                } else {
                    // Puts the binding into its empty, no-results state and moves the selection
                    // from titleText to valueText.
                    appItemBinding.hasResults = false
                    appItemBinding.isEmpty = true
                    appItemBinding.titleText.isSelected = false
                    appItemBinding.valueText.isSelected = true
                }
            }

            2 -> {
                val isCancelClick = target as Ref.BooleanRef
                val fragment1 = payload as GroupFragment
                // The flag is set before dismiss, so code that reads the shared ref when the sheet
                // closes already sees it as true.
                isCancelClick.element = true
                val bottomSheetDialog = fragment1.sitesBottomSheet
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss()
                }
            }

            3 -> {
                val scheduleList = target as ArrayList<Any>
                val fragment3 = payload as GroupFragment
                // Adds the result of deepCopy, not the DEFAULT_SCHEDULE instance itself, and
                // notifies only the new last position.
                scheduleList.add(ListConstants.DEFAULT_SCHEDULE.deepCopy())
                val adapter1: RecyclerView.Adapter<*> = fragment3.groupScheduleAdapter
                adapter1.notifyItemInserted(scheduleList.size - 1)
                // At five or more entries backIcon is hidden. For example, adding to a list of
                // four gives five and hides it, while a list of three grows to four and shows it.
                if (scheduleList.size >= 5) {
                    val backIcon: ImageView? = fragment3.binding?.backIcon
                    backIcon?.visibility = View.GONE
                } else {
                    val backIcon1: ImageView? = fragment3.binding?.backIcon
                    backIcon1?.visibility = View.VISIBLE
                }
            }

            4 -> {
                val holder = target as SpinnerBindingAdapter
                val item = payload as TimeOption
                holder.handler.invoke(item)
            }

            5 -> {
                val adapter = target as GroupListAdapter
                val data = payload as GroupDBModel
                // The pulse plays on the clicked row before the group settings load; the adapter's
                // clickListener must be a GroupFragment.
                view.pulse()
                val fragment = adapter.clickListener as GroupFragment
                fragment.loadGroupSettings(data, fragment.selectedIndex, false)
            }

            6 -> {
                val holder = target as SimpleAppAdapter
                val appDetails = payload as AppDetails
                holder.listener.invoke(appDetails)
            }

            7 -> {
                val holder = target as SpinnerBindingAdapter
                val data = payload as SpinnerTimeModel
                holder.handler.invoke(data)
            }

            8 -> {
                val adapter = target as UsageAdapter
                val item = payload as AppUsageWeeklyModel
                // Clears every row's check so only the clicked week stays checked, then turns off
                // autoAnimate before the full refresh.
                for (other in adapter.dataList) {
                    (other as AppUsageWeeklyModel).isChecked = false
                }
                item.isChecked = true
                adapter.autoAnimate = false
                adapter.notifyDataSetChanged()
                val appModelList: ArrayList<AppModel> = item.dataArray
                val fragment5 = adapter.extra as ProgressFragment
                val bind5 = fragment5.binding as SettingsListBinding
                // Each click builds a new UsageAdapter from the week's dataArray and swaps it into
                // the bottom list, rather than updating the old adapter.
                val usageAdapter = UsageAdapter(appModelList, fragment5.createViewModel(), false)
                bind5.recyclerBottom.setAdapter(usageAdapter)
            }

            9 -> {
                val dialog = target as BottomSheetDialog
                val fragment = payload as SettingsFragment
                dialog.dismiss()
                // The sheet is dismissed first, then the fragment opens the system
                // battery-optimization settings screen.
                fragment.startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
            }

            10 -> {
                val cancelClicked = target as Ref.BooleanRef
                val dialog = payload as BottomSheetDialog
                // Same order as kind 2: the cancel flag is raised before the dialog is dismissed.
                cancelClicked.element = true
                dialog.dismiss()
            }

            11 -> {
                val context = target as Context
                val activityLauncher = payload as ActivityResultLauncher<Intent>
                try {
                    // The comparison uses the lowercased manufacturer, so letter case does not
                    // matter; any other maker gets only a toast and the branch returns.
                    val manufacturer = Build.MANUFACTURER.lowercase()
                    if (("xiaomi" == manufacturer).not()) {
                        val permissionDialog =
                            Toast.makeText(context, "Your device is not manufactured by xiaomi", Toast.LENGTH_LONG)
                        permissionDialog.show()
                        return
                    }

                    try {
                        // Opens the vendor permission editor for this package by explicit
                        // component; if that activity is missing, startActivity throws and the
                        // inner catch takes over.
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        intent.putExtra("extra_pkgname", context.packageName)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // The fallback opens the system overlay-permission screen for this package
                        // through the launcher, so the result goes back to whoever registered it,
                        // and a toast tells the user what to look for.
                        val intent2 =
                            Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.packageName))
                        activityLauncher.launch(intent2)
                        val permissionDialog =
                            Toast.makeText(context, "Find QuadaTra in list and allow the permission", Toast.LENGTH_LONG)
                        permissionDialog.show()
                    }
                } catch (e: Exception) {
                    // The outer catch repeats the same fallback for anything thrown outside the
                    // inner try, such as reading the manufacturer or showing the first toast.
                    val intent2 =
                        Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.packageName))
                    activityLauncher.launch(intent2)
                    val permissionDialog =
                        Toast.makeText(context, "Find QuadaTra in list and allow the permission", Toast.LENGTH_LONG)
                    permissionDialog.show()
                }
            }

            12 -> {
                // Passes the picker's hour and minute to the callback; for example, 14:30 arrives
                // as (14, 30).
                val onTimeSetListener = target as Function2<Int, Int, Unit>
                val timePicker = payload as MaterialTimePicker
                onTimeSetListener.invoke(timePicker.hour, timePicker.minute)
            }

            else -> {
                // Any kind outside 0 to 12 lands here: the optional callback runs first, and the
                // sheet is dismissed even when the callback is null.
                @Suppress("UNCHECKED_CAST")
                val onCreate = target as (() -> Unit)?
                val dialog = payload as BottomSheetDialog
                if (onCreate != null) {
                    onCreate.invoke()
                }
                dialog.dismiss()
            }
        }
    }
}
