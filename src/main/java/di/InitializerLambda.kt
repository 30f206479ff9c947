package di

import android.content.ComponentCallbacks
import app.billing.BillingHelper
import analytics.AnalyticsLogger
import org.koin.android.ext.android.get
import viewmodel.IntentionalReasonViewModel

/** R8-merged `by inject()` initializers: [index] picks the type that [component] resolves from Koin. */
class InitializerLambda(private val component: ComponentCallbacks, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        3 -> component.get<BillingHelper>()
        4 -> component.get<AnalyticsLogger>()
        else -> component.get<IntentionalReasonViewModel>()
    }
}
