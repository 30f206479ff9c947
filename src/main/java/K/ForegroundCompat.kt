package K

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi

/** API 34 startForeground of the app observer service, which must name its foreground service type. */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object ForegroundCompat {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) =
        service.startForeground(1014, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
}
