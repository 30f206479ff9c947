/*
 * Callback that stores a given passcode into the shared ref; kinds 0 and 1 behave identically.
 */
package app.data.presets

import kotlin.jvm.internal.Ref

class PasscodeSetter(
    val kind: Int,
    val passcodeRef: Ref.ObjectRef<String?>
) : Function1<String, Unit> {
    override fun invoke(passcode: String) {
        when (kind) {
            0 -> passcodeRef.element = passcode
            else -> passcodeRef.element = passcode
        }
    }
}
