/*
 * Registers a source for the URI and input event through the delegate.
 */
package app.uri

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementRegistrar.uriInputEventTask(uri: Uri, inputEvent: InputEvent) {
    delegate.registerSource(uri, inputEvent)
}
