package app.settings.clicks

import app.ui.binding.FragmentSettingsBinding

// The settings screen's views under the names SettingsClickListener uses; the binding knows them
// only by position. Switches, buttons and the lock badge follow the settings the screen binds to
// them (SettingsFragment, ResultCallback, CheckedChangeHandler, TipPurchaseListener); the info
// icons and labels, arrows and sections have no such trace and follow the listener's code order.
internal val FragmentSettingsBinding.settingsContainer get() = scrollContainer
internal val FragmentSettingsBinding.ivLockCustomBlockScreen get() = avatarImage
internal val FragmentSettingsBinding.switchDarkMode get() = switchD
internal val FragmentSettingsBinding.switchAppUnlockNotification get() = switchA
internal val FragmentSettingsBinding.switchLockSettings get() = switchF
internal val FragmentSettingsBinding.switchParentalPasscode get() = switchG
internal val FragmentSettingsBinding.changePasscodeButton get() = buttonC
internal val FragmentSettingsBinding.disableBlockingButton get() = buttonE
internal val FragmentSettingsBinding.lockInner get() = panelF
internal val FragmentSettingsBinding.advanceCategoryLayoutInner get() = panelG
internal val FragmentSettingsBinding.appearanceCategoryLayoutInner get() = panelH
internal val FragmentSettingsBinding.ivExpandAdditionalLocking get() = imageQ
internal val FragmentSettingsBinding.ivExpandAdvance get() = imageR
internal val FragmentSettingsBinding.ivExpandAppearance get() = imageS
internal val FragmentSettingsBinding.ivInfoUnlockButtonLoc get() = imageA
internal val FragmentSettingsBinding.tvInfoUnlockButtonLoc get() = labelJ
internal val FragmentSettingsBinding.ivInfoLockSettingTime get() = imageB
internal val FragmentSettingsBinding.tvInfoLockSettingTimeLabel get() = labelK
internal val FragmentSettingsBinding.ivInfoDisableBlockTime get() = imageC
internal val FragmentSettingsBinding.tvInfoDisableBlockTimeLabel get() = labelL
internal val FragmentSettingsBinding.ivInfoCountOpens get() = imageD
internal val FragmentSettingsBinding.tvInfoCountOpensLabel get() = labelM
internal val FragmentSettingsBinding.ivInfoResetAppOpenTime get() = imageE
internal val FragmentSettingsBinding.tvInfoResetAppOpenTimeLabel get() = labelN
internal val FragmentSettingsBinding.ivInfoNotificationTime get() = imageF
internal val FragmentSettingsBinding.tvInfoNotificationTimeLabel get() = labelO
internal val FragmentSettingsBinding.ivInfoIncreaseSec get() = imageG
internal val FragmentSettingsBinding.tvInfoIncreaseSecLabel get() = labelP
internal val FragmentSettingsBinding.ivInfoHideStreaks get() = imageH
internal val FragmentSettingsBinding.tvInfoHideStreaks get() = labelQ
internal val FragmentSettingsBinding.ivInfoAppUnlockedNotification get() = imageI
internal val FragmentSettingsBinding.tvInfoAppUnlockedNotification get() = labelR
internal val FragmentSettingsBinding.ivInfoCustomBlockScreen get() = imageJ
internal val FragmentSettingsBinding.tvInfoCustomBlockScreen get() = labelS
internal val FragmentSettingsBinding.ivInfoParentalPasscode get() = imageK
internal val FragmentSettingsBinding.tvInfoParentalPasscode get() = labelT
internal val FragmentSettingsBinding.ivInfoPreventAppUninstall get() = imageL
internal val FragmentSettingsBinding.tvInfoPreventAppUninstall get() = labelU
internal val FragmentSettingsBinding.ivInfoCustomBlockSiteUrl get() = imageM
internal val FragmentSettingsBinding.tvInfoCustomBlockSiteUrl get() = labelV
internal val FragmentSettingsBinding.ivInfoEmergencyUnlock get() = imageN
internal val FragmentSettingsBinding.tvInfoEmergencyUnlock get() = labelW
internal val FragmentSettingsBinding.ivInfoAccessibilityPermission get() = imageO
internal val FragmentSettingsBinding.tvInfoAccessibilityPermissionLabel get() = labelX
internal val FragmentSettingsBinding.ivInfoBetterPermission get() = imageP
internal val FragmentSettingsBinding.tvInfoBetterPermissionLabel get() = labelY
