/*
 * Coroutine body that ignores its scope and returns whatever the view model's repository load
 * yields.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

class OtpCollectLambda(val device: SettingsViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return device.repository.load()
    }
}
