package app.data.presets

import android.app.Activity
import android.util.Log
import update.UpdateInfo
import update.UpdateManager
import update.UpdateManagerImpl
import update.UpdateOptions

class DownloadEventHandler(
    val downloader: UpdateManager,
    val activity: Activity,
    val kind: Int
) : Function1<UpdateInfo, Unit> {
    override fun invoke(event: UpdateInfo) {
        // Kind 0 starts the flow only when availability is 2 and the default options yield an
        // intent. Other kinds start it when availability is 3.
        when (kind) {
            0 -> {
                if (event.availability == 2) {
                    val supported = event.intentFor(UpdateOptions.newBuilder().build())
                    if (supported != null) {
                        val opts = UpdateOptions.newBuilder()
                        opts.enabled = true
                        // ORs in 2 and keeps any bits already set in the flags byte.
                        opts.setFlags = (opts.setFlags.toInt() or 2).toByte()
                        val built = opts.build()
                        (downloader as UpdateManagerImpl).startUpdateFlow(event, activity, built)
                    }
                }
            }
            else -> {
                if (event.availability == 3) {
                    val opts = UpdateOptions.newBuilder()
                    opts.enabled = true
                    opts.setFlags = (opts.setFlags.toInt() or 2).toByte()
                    val built = opts.build()
                    (downloader as UpdateManagerImpl).startUpdateFlow(event, activity, built)
                }
                // Status 11 is only logged here and starts no further action.
                if (event.installStatus == 11) {
                    Log.e("DOWNLOADED", "DOWNLOADED")
                }
            }
        }
    }
}
