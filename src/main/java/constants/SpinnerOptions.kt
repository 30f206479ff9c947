package constants

import app.data.presets.ListConstants
import model.UnlockOption

/** The settings screen's fixed option lists. */
object SpinnerOptions {
    /** The emergency-unlock tips (EMERGENCY_UNLOCK_PRODUCT_ID) before the store's prices are known; "" is none. */
    @JvmField
    val unlockOptions = ListConstants.defaultTipOptions.map { UnlockOption(it.label, it.productId) }

    /** UNLOCK_BUTTON_LOC, as the block screen reads it. */
    @JvmField
    val unlockButtonLocations = listOf("Top", "Bottom")

    /** COUNT_OPEN_TYPE: opens are counted per app or per app group. */
    @JvmField
    val reminderTimes = listOf("Per app", "Per app group")
}
