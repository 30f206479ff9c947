/*
 * Records acceptance of the disclaimer by saving true under REELS_DISCLAIMER in the repository's
 * preferences.
 */
package app.group.coroutines

import com.quadatra.ui.fragment.home.GroupFragment
import l1.AppDatabaseHolder as PreferencesRepository

internal fun GroupFragment.acceptReelsDisclaimer() {
    (viewModel.settingsUseCase.repository as PreferencesRepository).preferences.saveBoolean("REELS_DISCLAIMER", true)
}
