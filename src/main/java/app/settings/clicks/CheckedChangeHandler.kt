/*
 * Handles switch toggles on the settings screen, with the constructor's kind choosing which
 * setting the switch controls. Each branch saves the new state through the prefs of a view-model
 * repository cast to AppDatabaseHolder, and most also change views on the fragment's binding. Kind
 * 2 checks two permissions in order, the accessibility service and then device admin. It turns the
 * switch back off and sends the user to grant whichever one is missing.
 */
package app.settings.clicks

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import l1.AppDatabaseHolder
import app.util.DialogHelper
import com.quadatra.R
import com.quadatra.service.DeviceAdminService
import com.quadatra.ui.fragment.settings.SettingsFragment

class CheckedChangeHandler(
    private val fragment: SettingsFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Any kind other than 0, 1 or 2 falls to the else branch. Each cast of a repository to
     * AppDatabaseHolder throws if the repository is another type.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                (fragment.viewModel.hideStreaks.repository as AppDatabaseHolder)
                    .prefs.putBoolean("HIDE_STREAKS", isChecked)
            }
            1 -> {
                val transition = AutoTransition()
                // The delayed transition must begin before setDarkMode changes the views, so the
                // framework can capture panelI's old layout and animate to the new one.
                TransitionManager.beginDelayedTransition(
                    fragment.binding.panelI,
                    transition
                )
                fragment.binding.setDarkMode(isChecked)
                (fragment.viewModel.customRedirect.repository as AppDatabaseHolder)
                    .prefs.putBoolean("IS_CUSTOM_REDIRECT_ENABLED", isChecked)
            }
            2 -> {
                // isPressed is true only while the user is touching the switch, so programmatic
                // isChecked changes, such as the reverts below, take no action here.
                if (isChecked && buttonView.isPressed) {

                    if (!DialogHelper.isAccessibilityServiceEnabled(fragment.requireContext())) {

                        // The switch goes back off until the accessibility service is on. The
                        // dialog's action, ScreenTimeoutAction kind 1, opens the system
                        // accessibility settings.
                        fragment.binding.switchH.isChecked = false

                        DialogHelper.showVideoDialog(
                            fragment.requireContext(),
                            ScreenTimeoutAction(fragment, 1)
                        )

                    } else {

                        val context = fragment.requireContext()

                        val devicePolicyManager =
                            context.getSystemService(
                                Context.DEVICE_POLICY_SERVICE
                            ) as DevicePolicyManager

                        val adminComponent =
                            ComponentName(
                                context,
                                DeviceAdminService::class.java
                            )

                        // With accessibility on, device admin is the second requirement. If it is
                        // missing, the switch is reverted and the system add-admin screen is
                        // launched with the explanation string, and its result goes to the
                        // fragment's deviceAdminActivityResult.
                        if (!devicePolicyManager.isAdminActive(adminComponent)) {

                            fragment.binding.switchH.isChecked = false

                            val intent =
                                Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)

                            intent.putExtra(
                                DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                                ComponentName(
                                    fragment.requireActivity(),
                                    DeviceAdminService::class.java
                                )
                            )

                            intent.putExtra(
                                DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                                fragment.requireActivity().getString(R.string.modify_settings_using_admin)
                            )

                            fragment.deviceAdminActivityResult.launch(intent)

                        } else {

                            // Both permissions are already present, so only a toast is shown and
                            // no preference is written.
                            Toast.makeText(
                                fragment.requireContext(),
                                "Device Admin Granted",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                } else if (buttonView.isPressed) {

                    (fragment.viewModel.deviceAdmin.repository as AppDatabaseHolder)
                        .prefs.putBoolean("DEVICE_ADMIN_ENABLE", false)

                    val context = fragment.requireContext()

                    val devicePolicyManager =
                        context.getSystemService(
                            Context.DEVICE_POLICY_SERVICE
                        ) as DevicePolicyManager

                    // When the user turns the switch off, DEVICE_ADMIN_ENABLE is stored as false
                    // and this app's admin component is removed. This handler never writes true
                    // for that key.
                    devicePolicyManager.removeActiveAdmin(
                        ComponentName(
                            context,
                            DeviceAdminService::class.java
                        )
                    )
                }
            }
            else -> {
                // In the default branch, the block-screen customization button is visible only
                // while the switch is on, and the same state is stored under
                // IS_CUSTOM_BLOCK_SCREEN_ENABLE.
                fragment.binding.buttonD.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                (fragment.viewModel.customBlockScreen.repository as AppDatabaseHolder)
                    .prefs.putBoolean("IS_CUSTOM_BLOCK_SCREEN_ENABLE", isChecked)
            }
        }
    }
}
