package app.accessibility

import android.view.accessibility.AccessibilityNodeInfo
import com.quadatra.service.MyAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs the IO part of the accessibility event handling for the given node.
 */
suspend fun accessibilityEventCoroutine(
    nodeInfo: AccessibilityNodeInfo,
    service: MyAccessibilityService
) {
    withContext(Dispatchers.IO) {
        // 1. Package extraction
        val packageName = nodeInfo.packageName?.toString()
        // The unlock check runs only when the node reports a package.
        packageName?.let { MyAccessibilityService.runUnlockCoroutine(service, it) }

        // 2. Node handling
        MyAccessibilityService.handleNodeSuspend(nodeInfo, service)

        // 3. Browser URL check in a separate coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // This runs in its own scope, so withContext returns without waiting for the URL
            // check.
            browserUrlCheck(nodeInfo, service)
        }
    }
}

/** The coroutine body that AccessibilityWindowReceiver launches (as the compiled lambda it was). */
class AccessibilityEventCoroutine(private val nodeInfo: AccessibilityNodeInfo, private val service: MyAccessibilityService, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = accessibilityEventCoroutine(nodeInfo, service)
}
