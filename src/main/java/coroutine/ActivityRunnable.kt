package coroutine

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.quadatra.ui.activity.permission.PermissionRequestActivity

/**
 * R8-merged activity action (kind 11): the OK of PermissionRequestActivity's accessibility video
 * dialog, which opens the accessibility settings and marks the screen as waiting for the return.
 */
class ActivityRunnable(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        (activity as PermissionRequestActivity).accessibilityReturnPending = true
        activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }
}
