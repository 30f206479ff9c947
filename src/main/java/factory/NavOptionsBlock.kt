package factory

import android.content.ComponentCallbacks
import analytics.AnalyticsLogger
import org.koin.android.ext.android.get
import viewmodel.IntentionalReasonViewModel

/** R8-merged `by inject()` initializers: [index] picks the type that [component] resolves from Koin. */
class NavOptionsBlock(private val component: ComponentCallbacks, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        8 -> component.get<IntentionalReasonViewModel>()
        else -> component.get<AnalyticsLogger>()
    }
}
