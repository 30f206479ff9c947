package billing

import android.content.Context
import app.billing.BillingEvent
import app.billing.BillingHelper
import app.billing.BillingListener

/**
 * The app's BillingHelper as the settings screen uses it: besides BillingListeners it takes plain callbacks, run
 * each time a tip purchase completes.
 */
class TipManager(context: Context, productInAppIds: List<String>) : BillingHelper(context, productInAppIds) {

    private data class TipCallback(val onTip: () -> Unit) : BillingListener {
        override fun onBillingResult(event: BillingEvent, message: String?, responseCode: Int?) {
            if (event == BillingEvent.BUY_TIP) onTip()
        }
    }

    fun addListener(onTip: () -> Unit) = addListener(TipCallback(onTip))

    fun removeListener(onTip: () -> Unit) = removeListener(TipCallback(onTip))
}
