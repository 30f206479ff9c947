/*
 * Maps a small integer index to a dependency fetched from Koin, and wraps that lookup in a
 * function object so it can serve as a lazy initializer; the caller's index alone decides which
 * type comes back.
 */
package app.accessibility

import app.blockscreen.BlockScreenOverlay
import app.blockscreen.OverlayController
import viewmodel.IntentionalReasonViewModel
import l1.AppDatabaseHolder
import app.data.ContextRepository
import analytics.AnalyticsLogger
import org.koin.core.component.KoinComponent

fun KoinComponent.resolveDependency(index: Int): Any {
    val qualifier = getKoin()
    // Indexes 0 to 5 each name one class; any other index, such as 7 or -1, falls through to
    // AnalyticsLogger, the same as 5.
    return when (index) {
        0 -> qualifier.get<Any>(ContextRepository::class, null, null)
        1 -> qualifier.get<Any>(AppDatabaseHolder::class, null, null)
        2 -> qualifier.get<Any>(BlockScreenOverlay::class, null, null)
        3 -> qualifier.get<Any>(OverlayController::class, null, null)
        4 -> qualifier.get<Any>(IntentionalReasonViewModel::class, null, null)
        5 -> qualifier.get<Any>(AnalyticsLogger::class, null, null)
        else -> qualifier.get<Any>(AnalyticsLogger::class, null, null)
    }
}

/** The lazy initializer form of resolveDependency, as the service and OverlayController build their lazies. */
class DependencyResolver<T>(private val component: KoinComponent, private val index: Int) : () -> T {
    /**
     * With erased T the cast is unchecked, so a wrong index surfaces as a ClassCastException where
     * the value is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = component.resolveDependency(index) as T
}
