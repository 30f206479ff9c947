/*
 * Forwards an accessibility node, unchanged, to the service's suspending node handler.
 */
package app.accessibility

import android.view.accessibility.AccessibilityNodeInfo
import com.quadatra.service.MyAccessibilityService

suspend fun nodeInfoCheck(nodeInfo: AccessibilityNodeInfo, service: MyAccessibilityService) {
    MyAccessibilityService.handleNodeSuspend(nodeInfo,service)
}
