/*
 * Hides the progress dialog, sets isFinished to true and dismisses the group settings dialog if
 * one is shown.
 */
package app.group.coroutines

import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref

suspend fun dismissDialogCoroutine(
    fragment: GroupFragment,
    isFinished: Ref.BooleanRef
) {
    fragment.hideProgressDialog()
    isFinished.element = true
    fragment.groupSettingsDialog?.dismiss()
}
