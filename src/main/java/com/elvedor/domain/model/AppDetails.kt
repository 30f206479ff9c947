/*
 * Mutable holder for one app's display info and lock state; every field has a default, so
 * construction without arguments works.
 */
package com.elvedor.domain.model

import android.graphics.drawable.Drawable

data class AppDetails(
    var appName: String? = null,
    var packageName: String? = null,
    var appIcon: Drawable? = null,
    var isChecked: Boolean = false,
    var isAppUnlocked: Boolean = false,
    var appUnlockedAt: Long = 0,
    var appLockedAt: Long = 0,
    var appUnlockTime: Long = 0
)
