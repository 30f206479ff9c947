/*
 * A zero-argument action for the settings fragment. Kinds 0 and 1 both set
 * MyAccessibilityService.wasConnected to true and open the system accessibility settings. Any
 * other kind moves the lock-time spinner to the option whose value equals the stored
 * LOCK_SETTING_TIME.
 */
package app.settings.clicks

import android.content.Intent
import android.provider.Settings
import l1.AppDatabaseHolder
import app.settings.AppHelper
import com.quadatra.model.SpinnerTimeModel
import com.quadatra.service.MyAccessibilityService
import com.quadatra.ui.fragment.settings.SettingsFragment

class ScreenTimeoutAction(
    private val fragment: SettingsFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = Intent(
                    Settings.ACTION_ACCESSIBILITY_SETTINGS
                )
                // The flag is set before startActivity, so it is already true while the user is in
                // the system screen.
                MyAccessibilityService.wasConnected = true
                fragment.requireContext().startActivity(intent)
            }

            1 -> {
                val intent = Intent(
                    Settings.ACTION_ACCESSIBILITY_SETTINGS
                )
                MyAccessibilityService.wasConnected = true
                fragment.requireContext().startActivity(intent)
            }

            else -> {
                val spinnerE = fragment.binding.spinnerE

                var index = -1

                // Options come from AppHelper in spinner order, so the loop position is the
                // spinner index. Each element must be a SpinnerTimeModel or the cast throws.
                val iterator =
                    AppHelper
                        .getMinuteAndHourDurationOptions(
                            fragment.requireContext()
                        )
                        .iterator()

                var position = 0

                while (iterator.hasNext()) {
                    val model = iterator.next() as SpinnerTimeModel

                    // The stored time is read again on every pass. If the option timeValues are a,
                    // b and c and the stored value equals b, position 1 matches and the loop
                    // breaks with index 1.
                    if (
                        model.timeValue ==
                        (fragment.viewModel
                            .lockTimeProvider.repository as AppDatabaseHolder)
                            .prefs.getLong("LOCK_SETTING_TIME")
                    ) {
                        index = position
                        break
                    }

                    position++
                }

                // With no match, index stays -1 and that value is passed to setSelection.
                spinnerE.setSelection(index)
            }
        }
    }
}
