package app.accessibility

import app.blockscreen.BlockScreenOverlay
import app.blockscreen.OverlayController
import viewmodel.IntentionalReasonViewModel
import l1.AppDatabaseHolder
import app.data.ContextRepository
import r1.AnalyticsLogger
import J5.KoinComponent

/**
 * Indexes map to fixed types: 0 ContextRepository, 1 AppDatabaseHolder, 2 BlockScreenOverlay, 3
 * OverlayController, 4 IntentionalReasonViewModel, 5 AnalyticsLogger. Any other index also yields
 * AnalyticsLogger.
 */
fun KoinComponent.resolveDependency(index: Int): Any {
    val qualifier = getKoin().a as S5.a_2
    return when (index) {
        0 -> qualifier.d.a(null, ContextRepository::class, null)
        1 -> qualifier.d.a(null, AppDatabaseHolder::class, null)
        2 -> qualifier.d.a(null, BlockScreenOverlay::class, null)
        3 -> qualifier.d.a(null, OverlayController::class, null)
        4 -> qualifier.d.a(null, IntentionalReasonViewModel::class, null)
        5 -> qualifier.d.a(null, AnalyticsLogger::class, null)
        else -> qualifier.d.a(null, AnalyticsLogger::class, null)
    }
}
