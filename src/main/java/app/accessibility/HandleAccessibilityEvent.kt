/*
 * Filters each accessibility event and hands it on to the service's checks. Events are dropped
 * while a block overlay is up, or when they come from this app or lack a class name or root node.
 * The rest may start the device admin handler and run the unlock check on window state changes.
 * Their node tree is then handled in place and on an IO coroutine.
 */
package app.accessibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.quadatra.service.DeviceAdminService
import com.quadatra.service.MyAccessibilityService

suspend fun MyAccessibilityService.handleAccessibilityEvent(event: AccessibilityEvent, rootNode: AccessibilityNodeInfo?) {
    // If blocking overlay shows, do nothing
    if (overlayController.overlayAdded || blockScreenOverlay.isShowing) return
    val packageNameStr = event.packageName

    // If event pkg is our package, skip
    if (packageNameStr == packageName) return
    if (event.className.isNullOrEmpty()) return
    if (rootNode == null) return

    // Device admin check
    if (!MyAccessibilityService.wasConnected) {
        val dpm = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val component = ComponentName(this, DeviceAdminService::class.java)
        if (dpm.isAdminActive(component)) {
            CoroutineScope(Dispatchers.IO).launch {
                handleDeviceAdminEvent(event)
            }
        }
    }
    event.packageName?.let {
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
            runUnlockCoroutine(it.toString())
    }

    // handleNodeSuspend finishes with rootNode before processNodeTree starts on it in a separate
    // IO scope that this function does not wait for.
    MyAccessibilityService.handleNodeSuspend(rootNode, this)
    // Launch a coroutine to process the event
    CoroutineScope(Dispatchers.IO).launch {
        processNodeTree(rootNode)
    }
}
