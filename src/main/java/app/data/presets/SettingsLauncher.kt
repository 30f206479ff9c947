/*
 * Opens one of two screens from the given context: target 0 opens a web view activity with a
 * WEB_URL extra, and any other target opens the system's app notification settings.
 */
package app.data.presets

import android.content.Context
import android.content.Intent
import android.os.Build
import com.quadatra.ui.activity.web.WebViewActivity

class SettingsLauncher(
    val context: Context,
    val target: Int
) : Function0<Unit> {
    fun launch() {
        when (target) {
            0 -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEB_URL", "https://survey.example/to/form")
                context.startActivity(intent)
            }
            else -> {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // From API 26 (O) the package goes in the platform extra; below it, the extras are
                // app_package and app_uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun invoke() { launch() }
}
