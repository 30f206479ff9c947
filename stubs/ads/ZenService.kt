// AndroidX privacysandbox ads-adservices (not served): its MeasurementManager, the suspend API over Android's measurement service.
package ads

import android.net.Uri
import android.view.InputEvent

abstract class ZenService {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)
}
