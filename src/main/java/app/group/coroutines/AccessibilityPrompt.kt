package app.group.coroutines

import android.content.Intent
import android.provider.Settings
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.fragment.home.GroupFragment

/**
 * OK action of the group screen's prompts. Kind 0 (Reels disclaimer) records the acceptance;
 * other kinds open the accessibility settings so the service can be turned on.
 */
class AccessibilityPrompt(private val fragment: GroupFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.acceptReelsDisclaimer()
            else -> {
                MyAccessibilityService.wasConnected = true
                fragment.requireContext().startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
        }
    }
}
