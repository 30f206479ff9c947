package app.tip

/**
 * One choice of emergency-unlock price: the label shown ("$4.99 Tip", "None") and the product bought for it
 * ("" for none).
 */
data class TipOption(val label: String, val productId: String)
