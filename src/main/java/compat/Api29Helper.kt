package compat

import android.app.AppOpsManager

/** AppOpsManager.unsafeCheckOpNoThrow (API 29) for the usage-stats op. */
object Api29Helper {
    fun unsafeCheckOpNoThrow(appOps: AppOpsManager, uid: Int, packageName: String): Int =
        appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
}
