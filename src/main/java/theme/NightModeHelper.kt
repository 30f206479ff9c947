package theme

import androidx.appcompat.app.AppCompatDelegate

/** AppCompatDelegate.setDefaultNightMode. */
object NightModeHelper {
    @JvmStatic
    fun setMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
