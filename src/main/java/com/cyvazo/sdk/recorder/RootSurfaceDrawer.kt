/*
 * Draws the captured bitmaps of a root's surface views onto the screenshot canvas. Only holders
 * whose view is present and passes the given filter are drawn, such as the top or non-top surface
 * filters.
 */
package com.cyvazo.sdk.recorder

import android.view.SurfaceView

import com.cyvazo.sdk.screenshot.ScreenshotConstructor

internal class RootSurfaceDrawer(
    private val root: ScreenshotConstructor.ViewHolder.Root,
    private val screenshotConstructor: ScreenshotConstructor
) : ((SurfaceView) -> Boolean) -> Unit {
    override fun invoke(filterPredicate: (SurfaceView) -> Boolean) {
        root.surfaceViewHolders.forEach { surfaceViewHolder ->
            val surfaceView = surfaceViewHolder.view
            if (surfaceView == null || !filterPredicate.invoke(surfaceView)) {
                return@forEach
            }

            // A null source rect draws the whole bitmap, scaled into the view description's rect.
            screenshotConstructor.canvas.drawBitmap(surfaceViewHolder.bitmap, null, surfaceViewHolder.viewDescription.rect, null)
        }
    }
}
