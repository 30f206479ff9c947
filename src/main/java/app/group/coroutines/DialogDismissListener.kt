package app.group.coroutines

import app.ui.binding.ContentBinding
import com.quadatra.ui.fragment.home.GroupFragment
import com.quadatra.ui.fragment.settings.SettingsFragment

class DialogDismissListener(
    private val cancelled: kotlin.jvm.internal.Ref.BooleanRef,
    private val target: Any,
    private val type: Int
) : android.content.DialogInterface.OnDismissListener {
    override fun onDismiss(p0: android.content.DialogInterface?) {
        // Type 0 expects a GroupFragment target and other types a ContentBinding; a mismatched
        // target throws ClassCastException.
        when (type) {
            0 -> {
                val fragment = target as GroupFragment
                // A dismissal that no save or delete marked in cancelled clicks cancelButton, the
                // sheet's save, so closing the sheet saves the group.
                if (!cancelled.element) {
                    fragment.binding?.cancelButton?.performClick()
                }
            }
            else -> {
                val contentBinding = target as ContentBinding
                val visible = SettingsFragment.DEFAULT_STATE
                if (!cancelled.element) {
                    contentBinding.iconImage.performClick()
                }
            }
        }
    }
}
