/*
 * Checks a window event for the uninstall screen on the IO dispatcher and, on a match, shows the
 * block overlay on the main thread.
 */
package app.accessibility

import android.view.accessibility.AccessibilityEvent
import com.quadatra.service.MyAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun windowEventHandler(
    service: MyAccessibilityService,
    event: AccessibilityEvent
) {
    if (withContext(Dispatchers.IO) { UninstallScreenDetector(event, service, null)() }) {
        withContext(Dispatchers.Main) { uninstallBlockOverlay(service) }
    }
}
