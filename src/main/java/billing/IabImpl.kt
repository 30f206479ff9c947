package billing

import android.content.Context
import app.billing.BillingHelper
import org.koin.java.KoinJavaComponent

/**
 * MainActivity's hold on the app's billing connection (the BillingHelper from Koin): it (re)connects it on create,
 * running the product and purchase queries, and ends it on destroy.
 */
class IabImpl private constructor(private val helper: BillingHelper) {

    fun startConnection(queryProducts: Boolean, queryPurchases: Boolean) = helper.startConnection(queryProducts, queryPurchases)

    fun dispose() = helper.billingClient.endConnection()

    companion object {
        @JvmStatic
        fun getInstance(context: Context): IabImpl = IabImpl(KoinJavaComponent.get(BillingHelper::class.java))
    }
}
