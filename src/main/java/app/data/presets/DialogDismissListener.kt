package app.data.presets

import android.app.Dialog
import android.view.View

/** Close/cancel button of a sheet (kinds 2, 3, 4 are the tip, passcode and video sheets): dismisses it. */
class DialogDismissListener(private val sheet: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
    }
}
