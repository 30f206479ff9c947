/*
 * Shows a short "Group Deleted" toast, hides the progress dialog, sets isFinished, dismisses the
 * settings dialog and calls observeLifecycle; requireContext throws IllegalStateException if the
 * fragment is not attached.
 */
package app.group.coroutines

import android.widget.Toast
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref

suspend fun showDeletedToastCoroutine(
    fragment: GroupFragment,
    isFinished: Ref.BooleanRef
) {
    Toast.makeText(fragment.requireContext(), "Group Deleted", Toast.LENGTH_SHORT).show()
    fragment.hideProgressDialog()
    isFinished.element = true
    fragment.groupSettingsDialog?.dismiss()
    fragment.observeLifecycle()
}
