/*
 * A zero-argument function whose result type depends on kind. Kind 0 treats target as a
 * SettingsFragment and returns Unit. Any other kind treats target as an s_2 and returns either -1L
 * or time. A target of the wrong type makes the cast throw.
 */
package app.settings.clicks

import l1.AppDatabaseHolder
import com.quadatra.ui.fragment.settings.SettingsFragment
import app.constants.s_2
import java.io.IOException

class LockSettingAction(
    val kind: Int,
    val time: Long,
    val target: Any
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Stores the chosen lock time and marks the lock warning as shown, each through
                // its own view-model repository.
                val fragment = target as SettingsFragment

                (fragment.viewModel.lockTimeUpdater.repository as AppDatabaseHolder).prefs.putLong(
                    time,
                    "LOCK_SETTING_TIME"
                )
                (fragment.viewModel.lockWarning.repository as AppDatabaseHolder).prefs.putBoolean(
                    "SHOWED_LOCK_QUADATRA_SETTING_WARNING",
                    true
                )
                Unit
            }

            else -> {
                // Other kinds: counter check on the target, then either fail it (-1) or write to it (time).
                val connection = target as s_2
                // The comparison and the increment of p happen under one lock, so concurrent calls
                // cannot both pass on the same value. With p 3 and q 3, 3 < 3 is false, so p
                // becomes 4 and time is returned; the next call sees 3 < 4 and returns -1L.
                val overdue = synchronized(connection) {
                    if (connection.q < connection.p) {
                        true
                    } else {
                        connection.p = connection.p + 1L
                        false
                    }
                }

                if (overdue) {
                    connection.g(null)
                    -1L
                } else {
                    // An IOException from B.r is handed to g, but time is still returned.
                    try {
                        connection.B.r(1, 0, false)
                    } catch (e1: IOException) {
                        connection.g(e1)
                    }
                    time
                }
            }
        }
    }
}
