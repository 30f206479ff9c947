package app.settings.clicks

import app.ui.binding.SettingsBinding2

// The settings screen's views under the names SettingsClickListener uses; the binding knows them
// only by position. Switches, buttons and the lock badge follow the settings the screen binds to
// them (SettingsFragment, ResultCallback, CheckedChangeHandler, TipPurchaseListener); the info
// icons and labels, arrows and sections have no such trace and follow the listener's code order.
internal val SettingsBinding2.settingsContainer get() = scrollContainer
internal val SettingsBinding2.ivLockCustomBlockScreen get() = avatarImage
internal val SettingsBinding2.switchDarkMode get() = switchD
internal val SettingsBinding2.switchAppUnlockNotification get() = switchA
internal val SettingsBinding2.switchLockSettings get() = switchF
internal val SettingsBinding2.switchParentalPasscode get() = switchG
internal val SettingsBinding2.changePasscodeButton get() = buttonC
internal val SettingsBinding2.disableBlockingButton get() = buttonE
internal val SettingsBinding2.lockInner get() = panelF
internal val SettingsBinding2.advanceCategoryLayoutInner get() = panelG
internal val SettingsBinding2.appearanceCategoryLayoutInner get() = panelH
internal val SettingsBinding2.ivExpandAdditionalLocking get() = imageQ
internal val SettingsBinding2.ivExpandAdvance get() = imageR
internal val SettingsBinding2.ivExpandAppearance get() = imageS
internal val SettingsBinding2.ivInfoUnlockButtonLoc get() = imageA
internal val SettingsBinding2.tvInfoUnlockButtonLoc get() = labelJ
internal val SettingsBinding2.ivInfoLockSettingTime get() = imageB
internal val SettingsBinding2.tvInfoLockSettingTimeLabel get() = labelK
internal val SettingsBinding2.ivInfoDisableBlockTime get() = imageC
internal val SettingsBinding2.tvInfoDisableBlockTimeLabel get() = labelL
internal val SettingsBinding2.ivInfoCountOpens get() = imageD
internal val SettingsBinding2.tvInfoCountOpensLabel get() = labelM
internal val SettingsBinding2.ivInfoResetAppOpenTime get() = imageE
internal val SettingsBinding2.tvInfoResetAppOpenTimeLabel get() = labelN
internal val SettingsBinding2.ivInfoNotificationTime get() = imageF
internal val SettingsBinding2.tvInfoNotificationTimeLabel get() = labelO
internal val SettingsBinding2.ivInfoIncreaseSec get() = imageG
internal val SettingsBinding2.tvInfoIncreaseSecLabel get() = labelP
internal val SettingsBinding2.ivInfoHideStreaks get() = imageH
internal val SettingsBinding2.tvInfoHideStreaks get() = labelQ
internal val SettingsBinding2.ivInfoAppUnlockedNotification get() = imageI
internal val SettingsBinding2.tvInfoAppUnlockedNotification get() = labelR
internal val SettingsBinding2.ivInfoCustomBlockScreen get() = imageJ
internal val SettingsBinding2.tvInfoCustomBlockScreen get() = labelS
internal val SettingsBinding2.ivInfoParentalPasscode get() = imageK
internal val SettingsBinding2.tvInfoParentalPasscode get() = labelT
internal val SettingsBinding2.ivInfoPreventAppUninstall get() = imageL
internal val SettingsBinding2.tvInfoPreventAppUninstall get() = labelU
internal val SettingsBinding2.ivInfoCustomBlockSiteUrl get() = imageM
internal val SettingsBinding2.tvInfoCustomBlockSiteUrl get() = labelV
internal val SettingsBinding2.ivInfoEmergencyUnlock get() = imageN
internal val SettingsBinding2.tvInfoEmergencyUnlock get() = labelW
internal val SettingsBinding2.ivInfoAccessibilityPermission get() = imageO
internal val SettingsBinding2.tvInfoAccessibilityPermissionLabel get() = labelX
internal val SettingsBinding2.ivInfoBetterPermission get() = imageP
internal val SettingsBinding2.tvInfoBetterPermissionLabel get() = labelY
