/*
 * Shifts a rect by a fixed offset, changing it in place, then draws it on the screenshot canvas
 * with the shared rect paint.
 */
package com.cyvazo.sdk.recorder

import android.graphics.Rect

import com.cyvazo.sdk.screenshot.ScreenshotConstructor

internal class OffsetRectDrawer(
    private val offsetX: Int,
    private val offsetY: Int,
    private val screenshotConstructor: ScreenshotConstructor
) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rect.offset(offsetX, offsetY)
        screenshotConstructor.canvas.drawRect(rect, screenshotConstructor.rectPaint)
    }
}
