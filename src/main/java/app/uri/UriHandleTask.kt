/*
 * Registers the given URI as a trigger through the registrar's delegate.
 */
package app.uri

import android.net.Uri

suspend fun MeasurementRegistrar.uriHandleTask(uri: Uri) {
    delegate.registerTrigger(uri)
}
