package com.cyvazo.sdk.recorder

import android.view.SurfaceView
import android.view.View

import com.cyvazo.sdk.common.utils.extensions.plusAssign
import com.cyvazo.sdk.screenshot.ScreenshotConstructor

/**
 * Collects only SurfaceViews that have a valid surface and positive width and height.
 */
internal class SurfaceViewCollector(
    private val screenshotConstructor: ScreenshotConstructor
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (view !is SurfaceView) {
            // Filter out any view that is not SurfaceView instance
            return
        }

        if (!view.holder.surface.isValid || view.width <= 0 || view.height <= 0) {
            // Skip invalid or empty surfaces
            return
        }

        screenshotConstructor.surfaceViews += view
    }
}
