/*
 * Reads the address-bar text of a supported browser from an accessibility node and passes it to
 * the service's block check on the IO dispatcher, but only when the text differs from the last one
 * seen. The shared static MyAccessibilityService.lastEventPackage holds that previous text, so
 * repeated events for one page trigger a single check.
 */
package app.accessibility

import android.view.accessibility.AccessibilityNodeInfo
import com.quadatra.service.MyAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun browserUrlCheck(nodeInfo: AccessibilityNodeInfo, service: MyAccessibilityService) {
    val packageName = nodeInfo.packageName ?: ""

    // Supported browsers and the view id of their address bar
    val browserConfigs: List<LabelPair> = listOf(
        LabelPair().apply { title = "com.android.chrome"; message = "com.android.chrome:id/url_bar" },
        LabelPair().apply { title = "com.ecosia.android"; message = "com.ecosia.android:id/url_bar" },
        LabelPair().apply { title = "org.mozilla.firefox"; message = "org.mozilla.firefox:id/mozac_browser_toolbar_url_view" },
        LabelPair().apply { title = "com.brave.browser"; message = "com.brave.browser:id/url_bar" },
        LabelPair().apply { title = "com.opera.browser"; message = "com.opera.browser:id/url_field" },
        LabelPair().apply { title = "com.opera.mini.native"; message = "com.opera.mini.native:id/url_field" },
        LabelPair().apply { title = "com.microsoft.emmx"; message = "com.microsoft.emmx:id/url_bar" },
        LabelPair().apply { title = "com.sec.android.app.sbrowser"; message = "com.sec.android.app.sbrowser:id/location_bar_edit_text" },
        LabelPair().apply { title = "com.vivaldi.browser"; message = "com.vivaldi.browser:id/url_bar" },
        LabelPair().apply { title = "net.quetta.browser"; message = "net.quetta.browser:id/cbn_tv_title" }
    )

    // The package must match a title exactly, and an unlisted package returns early without
    // touching lastEventPackage.
    val config = browserConfigs.lastOrNull { it.title == packageName } ?: return
    // The address bar is only read while the user is not editing it
    val urlText = nodeInfo.findAccessibilityNodeInfosByViewId(config.message)
        ?.takeIf { it.isNotEmpty() && it[0]?.text != null && !it[0].isFocused }
        ?.get(0)?.text?.toString()

    // Clearing the stored text lets the next non-empty read differ from it, so the same page is
    // checked again once its bar becomes readable.
    if (urlText.isNullOrEmpty()) {
        MyAccessibilityService.lastEventPackage = ""
        return
    }

    if (urlText != MyAccessibilityService.lastEventPackage) {
        MyAccessibilityService.lastEventPackage = urlText
        System.currentTimeMillis()
        // The text is stored before this test, so a URL seen while paused is not checked after
        // resuming until it changes.
        if (!service.isPaused()) {
            withContext(Dispatchers.IO) { service.blockCheckCoroutine(urlText, config) }
        }
    }
}
