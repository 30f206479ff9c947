package app.settings.clicks

import com.quadatra.ui.fragment.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope

/** Disabling blocking from the settings page ends the groups' streaks: resets them, and logs it. */
class PausedTimerBlock(private val fragment: SettingsFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetStreaks(fragment)
}
