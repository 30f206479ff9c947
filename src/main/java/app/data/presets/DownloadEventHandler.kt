/*
 * Handles app update info from the Play Core update manager by starting an immediate update flow
 * in the given activity when the info's availability matches the kind's condition. Both branches
 * build the same immediate options with asset pack deletion allowed.
 */
package app.data.presets

import android.app.Activity
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE

class DownloadEventHandler(
    val downloader: UpdateManager,
    val activity: Activity,
    val kind: Int
) : Function1<UpdateInfo, Unit> {
    override fun invoke(event: UpdateInfo) {
        // Kind 0 starts the immediate flow only when availability is 2 and that update type is
        // allowed. Other kinds start it when availability is 3.
        when (kind) {
            0 -> {
                if (event.updateAvailability() == 2) {
                    // Kind 0 first checks the immediate type against default options, and if that
                    // type is not allowed nothing happens.
                    val supported = event.isUpdateTypeAllowed(UpdateOptions.defaultOptions(IMMEDIATE))
                    if (supported) {
                        val opts = UpdateOptions.newBuilder(IMMEDIATE)
                        opts.setAllowAssetPackDeletion(true)
                        val built = opts.build()
                        downloader.startUpdateFlow(event, activity, built)
                    }
                }
            }
            else -> {
                // This branch skips the allowed-type check and starts the flow directly.
                if (event.updateAvailability() == 3) {
                    val opts = UpdateOptions.newBuilder(IMMEDIATE)
                    opts.setAllowAssetPackDeletion(true)
                    val built = opts.build()
                    downloader.startUpdateFlow(event, activity, built)
                }
                // Checked independently of availability, so a single call may both start the flow
                // and log.
                if (event.installStatus() == 11) {
                    Log.e("DOWNLOADED", "DOWNLOADED")
                }
            }
        }
    }
}
