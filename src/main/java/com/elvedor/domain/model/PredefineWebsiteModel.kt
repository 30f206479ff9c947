/*
 * Mutable holder for a site URL with added-by-user and checked flags, plus unlock state and Long
 * times that default to 0.
 */
package com.elvedor.domain.model

data class PredefineWebsiteModel(
    var siteUrl: String,
    var addedByUser: Boolean=false,
    var isChecked: Boolean=false,
    var isAppUnlocked: Boolean = false,
    var appUnlockedAt: Long = 0L,
    var appLockedAt: Long = 0L,
    var appUnlockTime: Long = 0L
)
