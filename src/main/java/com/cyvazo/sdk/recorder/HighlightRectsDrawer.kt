/*
 * Paints highlight rectangles onto the screenshot canvas. Each rect is shifted by a fixed offset
 * and drawn twice with the constructor's shared highlight paint: first as a translucent fill, then
 * as an outline in the same color.
 */
package com.cyvazo.sdk.recorder

import android.graphics.Paint
import android.graphics.Rect

import com.cyvazo.sdk.screenshot.ScreenshotConstructor

internal class HighlightRectsDrawer(
    private val offsetX: Int,
    private val offsetY: Int,
    private val screenshotConstructor: ScreenshotConstructor
) : (Map<*, List<Rect>>, Int) -> Unit {
    override fun invoke(rects: Map<*, List<Rect>>, color: Int) {
        for (rectList in rects) {
            for (rect in rectList.value) {
                // Offsets the rect in place, so the caller's rect keeps the shifted coordinates
                // afterward.
                rect.offset(offsetX, offsetY)

                screenshotConstructor.highlightPaint.style = Paint.Style.FILL
                screenshotConstructor.highlightPaint.color = color
                // An alpha of 50 out of 255 keeps the fill translucent.
                screenshotConstructor.highlightPaint.alpha = 50
                screenshotConstructor.canvas.drawRect(rect, screenshotConstructor.highlightPaint)

                screenshotConstructor.highlightPaint.style = Paint.Style.STROKE
                // Setting the color again also restores that color's own alpha, so the outline is
                // not drawn at alpha 50.
                screenshotConstructor.highlightPaint.color = color
                screenshotConstructor.canvas.drawRect(rect, screenshotConstructor.highlightPaint)
            }
        }
    }
}
