package billing

import android.content.Context
import app.billing.BillingHelper
import org.koin.java.KoinJavaComponent

/**
 * MainActivity's hold on the app's billing connection (the BillingHelper from Koin): it (re)connects it on create,
 * running the product and purchase queries. The connection is the app's, shared by every screen: a closed client
 * can't be reused, so it is not ended when MainActivity is destroyed (a turn of the screen destroys it).
 */
class IabImpl private constructor(private val helper: BillingHelper) {

    fun startConnection(queryProducts: Boolean, queryPurchases: Boolean) = helper.startConnection(queryProducts, queryPurchases)

    fun dispose() = Unit

    companion object {
        @JvmStatic
        fun getInstance(context: Context): IabImpl = IabImpl(KoinJavaComponent.get(BillingHelper::class.java))
    }
}
