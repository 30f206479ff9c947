/*
 * Selection callback for a bottom-sheet list: kind 0 treats the item as a TimeOption and any other
 * kind as a SpinnerTimeModel, then passes it on and closes the dialog.
 */
package app.data.presets

import app.group.coroutines.GroupSpinnerUpdater
import com.quadatra.model.SpinnerTimeModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import options.TimeOption

class DialogItemSelectLambda(
    val onSelect: GroupSpinnerUpdater,
    val dialog: BottomSheetDialog,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // A mismatched item type throws ClassCastException before the dialog is dismissed.
                val option = item as TimeOption
                onSelect.invoke(option)
                dialog.dismiss()
            }
            else -> {
                val model = item as SpinnerTimeModel
                onSelect.invoke(model)
                dialog.dismiss()
            }
        }
    }
}
