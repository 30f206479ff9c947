package work

import androidx.work.Constraints
import androidx.work.NetworkType

/** WorkManager Constraints: network type (by ordinal), charging, idle, battery not low. */
class WorkConstraints(networkType: Int, requiresCharging: Boolean, requiresDeviceIdle: Boolean, requiresBatteryNotLow: Boolean) {
    val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.values()[networkType])
        .setRequiresCharging(requiresCharging)
        .setRequiresDeviceIdle(requiresDeviceIdle)
        .setRequiresBatteryNotLow(requiresBatteryNotLow)
        .build()
}
