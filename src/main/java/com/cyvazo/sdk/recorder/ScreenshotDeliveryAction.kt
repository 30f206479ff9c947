/*
 * Deferred action that hands the screenshot held in the shared reference, with its stats and the
 * constructor's extras, to the constructor's listener.
 */
package com.cyvazo.sdk.recorder

import kotlin.jvm.internal.Ref

import com.cyvazo.sdk.screenshot.ScreenshotConstructor
import com.cyvazo.sdk.screenshot.model.Screenshot
import com.cyvazo.sdk.screenshot.stats.ScreenshotStats

internal class ScreenshotDeliveryAction(
    private val screenshotConstructor: ScreenshotConstructor,
    private val screenshotRef: Ref.ObjectRef<Screenshot>,
    private val screenshotStats: ScreenshotStats
) : Function0<Unit> {
    override fun invoke() {
        // The ref's element is read only when the action runs, so a screenshot stored after
        // construction is the one delivered.
        screenshotConstructor.listener.onNewScreenshot(screenshotRef.element, screenshotStats, screenshotConstructor.screenshotExtras)
    }
}
