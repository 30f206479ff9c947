/*
 * Sets cancelled before dismissing the dialog, so dismiss listeners already find it true.
 */
package app.group.coroutines

import com.quadatra.ui.fragment.home.GroupFragment

suspend fun dismissGroupSettings(fragment: GroupFragment, cancelled: kotlin.jvm.internal.Ref.BooleanRef) {
    cancelled.element = true
    fragment.groupSettingsDialog?.dismiss()
}
