package U3

import android.content.ComponentCallbacks
import app.billing.BillingHelper
import org.koin.android.ext.android.get
import analytics.AnalyticsLogger

/** R8-merged `by inject()` initializers of MoreFragment: 12 the BillingHelper, 13 the AnalyticsLogger. */
class PropertyInitializer(private val component: ComponentCallbacks, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        12 -> component.get<BillingHelper>()
        else -> component.get<AnalyticsLogger>()
    }
}
