/*
 * A one-argument callback for the settings fragment, where kind decides how the argument is read.
 * Kind 0 takes a list of redirect options, fills the redirect spinner and selects the stored
 * choice. Other kinds take a passcode string and pass it to handlePasscode. There, kind 1 also
 * turns parental passcode on in the UI and refreshes the subtitles.
 */
package app.settings.clicks

import android.view.View
import android.widget.ArrayAdapter
import model.UnlockOption as RedirectOption
import l1.AppDatabaseHolder
import com.quadatra.R
import com.quadatra.ui.fragment.settings.SettingsFragment

class ResultCallback(
    private val fragment: SettingsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 1 turns the switch on, then stores the passcode and the switch state read back from the
     * view. Any other kind only replaces the stored passcode and leaves the views alone.
     */
    fun handlePasscode(data: String) {
        when (kind) {
            1 -> {
                fragment.binding.switchG.isChecked = true
                fragment.binding.buttonC.visibility =
                    View.VISIBLE

                (fragment.viewModel
                    .parentalPasscode.repository as AppDatabaseHolder)
                    .prefs.putString("PARENTAL_PASSCODE", data)

                (fragment.viewModel
                    .parentalPasscode.repository as AppDatabaseHolder).prefs.putBoolean(
                    "PARENTAL_PASSCODE_SET",
                    fragment.binding.switchG.isChecked
                )

                // Subtitles are shown when either the parental passcode or the settings lock is
                // on. This is evaluated after the writes above so it sees the new state.
                fragment.binding.setSubtitles(
                    fragment.viewModel.parentalPasscode.isParentalPasscodeSet() ||
                            fragment.viewModel.settingsLock.isEnabled()
                )
            }

            else -> {
                (fragment.viewModel
                    .parentalPasscode.repository as AppDatabaseHolder)
                    .prefs.putString("PARENTAL_PASSCODE", data)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast only checks that the argument is a List. A wrong element type
                // surfaces later as a ClassCastException when option.key is read.
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<RedirectOption>

                fragment.redirectOptions = list

                val adapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.spinner_item_12dp,
                    fragment.redirectOptions
                )

                fragment.binding
                    .spinnerC.adapter = adapter

                // The loop does not stop at the first match, so with duplicate keys the last
                // matching position is selected. With no match, setSelection is never called.
                for ((index, option) in fragment.redirectOptions.withIndex()) {
                    if (option.key ==
                        fragment.viewModel.redirectTarget.getSelected()
                    ) {
                        fragment.binding.spinnerC
                            .setSelection(index)
                    }
                }
            }

            1 -> {
                // A null or non-String argument makes this cast throw.
                handlePasscode(p1 as String)
            }

            else -> {
                handlePasscode(p1 as String)
            }
        }
    }
}
