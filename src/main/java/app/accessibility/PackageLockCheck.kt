/*
 * A suspend wrapper that forwards a package to the service's unlock coroutine.
 */
package app.accessibility

import com.quadatra.service.MyAccessibilityService

suspend fun packageLockCheck(service: MyAccessibilityService, packageName: String) {
    MyAccessibilityService.runUnlockCoroutine(service, packageName)
}
