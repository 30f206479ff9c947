/*
 * Builds a label-sorted list of launchable apps installed on the device. loadInstalledApps asks
 * the PackageManager for installed applications, drops persistent ones, then for each remaining
 * package looks up its label through getAppLabel, tries to load its icon and keeps it only if it
 * has a launch intent and is not excluded. The companion holds one shared list of AppDetails.
 */
package app.installed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import com.elvedor.domain.model.AppDetails

class InstalledAppsLoader(val context: Context) {

    val packageManager: PackageManager = context.packageManager

    init {
        val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    // Function to get details of installed applications
    fun loadInstalledApps(): ArrayList<AppDetails> {


        // From Android 13 (TIRAMISU) the query takes ApplicationInfoFlags; older versions use the
        // int overload with GET_META_DATA, which also fills each entry's metaData.
        val installedApplications = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0))
        } else {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }
        val notFilteredList: MutableList<ApplicationInfo> = ArrayList()
        for (i in installedApplications.indices) {
            // Keeps only entries whose persistent bit is clear; flags 0x9 include FLAG_PERSISTENT
            // (0x8), so that app is dropped, while 0x1 is kept.
            if ((installedApplications[i].flags and ApplicationInfo.FLAG_PERSISTENT) == 0) {
                notFilteredList.add(installedApplications[i])
            }
        }

        val installedApps = ArrayList<AppDetails>()
        // Labels come from a second loader built on the same context, so they are read through
        // that context's PackageManager.
        val c = InstalledAppsLoader(context)
        for (app in notFilteredList) {
            var icon: Drawable? = null
            val appName: String = c.getAppLabel(app.packageName)
            val packageName: String? = app.packageName
            // A failed icon load is swallowed and leaves icon null, so the app is still listed
            // without an icon.
            try {
                icon = app.loadIcon(packageManager)
            } catch (e: Exception) {
            }

            // Only packages with a launcher entry yield a non-null intent; apps without one are
            // skipped below.
            val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(app.packageName)

            // Only launchable apps, excluding this app, the Samsung game hub and system settings
            if (launchIntent != null && packageName != context.packageName &&
                "com.samsung.android.game.gamehome" != packageName && "com.android.settings" != packageName
            ) {
                val appDetails = AppDetails(appName, packageName, icon, false)
                installedApps.add(appDetails)
            }

        }
        (installedApps.sortWith { obj1: AppDetails?, obj2: AppDetails? -> (obj1!!.appName ?: "").compareTo(obj2!!.appName ?: "") })
        // installedApps was sorted in place just above by label with String.compareTo, which is
        // case-sensitive, so "Zoom" comes before "alarm"; null labels sort as empty strings.
        return installedApps
    }

    /**
     * Resolves a package's user-visible label; an unknown package logs NameNotFoundException and
     * yields "???", while a null packageName throws NullPointerException from the !! operator,
     * which is not caught.
     */
    fun getAppLabel(packageName: String?): String {
        val  packageManager : PackageManager = this.packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    packageName!!, PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                packageManager.getApplicationInfo(packageName!!, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val applicationName =
            (if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo) else "???")
        // getApplicationLabel returns a CharSequence, so this cast throws ClassCastException if
        // the label is some other CharSequence such as a Spanned.
        return applicationName as String
    }

    companion object {

        /**
         * Lives in the companion, so every instance and caller shares this one list; it starts
         * empty.
         */
        var appCache: ArrayList<AppDetails> = ArrayList()
    }
}
