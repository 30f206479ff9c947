/*
 * Renders a view into a bitmap in software. It clears the bitmap, draws the view on the UI thread
 * through a pooled canvas, and, if that draw ran, paints the current frames of texture views
 * behind the drawn content at the rects the window description gives. Surface views are simply
 * filled black.
 */
package com.cyvazo.sdk.recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.SurfaceView
import android.view.TextureView
import android.view.View

import com.cyvazo.sdk.common.utils.runOnUiThreadSync
import com.cyvazo.sdk.screenshot.extension.forEachView
import com.cyvazo.sdk.wireframe.extension.findViewByInstance
import com.cyvazo.sdk.wireframe.model.Wireframe

internal class SoftwareViewRenderer : ViewRenderer {
    private val paint = Paint().apply {
        // DST_OVER puts new pixels behind those already on the canvas, so texture frames show only
        // where the view's own drawing left transparency.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
    }

    override fun fillBlack(view: SurfaceView, bitmap: Bitmap) {
        bitmap.eraseColor(Color.BLACK)
    }

    override fun drawView(view: View, windowDescription: Wireframe.Frame.Scene.Window, viewDescription: Wireframe.Frame.Scene.Window.View, bitmap: Bitmap) {
        bitmap.eraseColor(Color.TRANSPARENT)

        val canvas = CanvasPool.obtain()
        canvas.setBitmap(bitmap)

        var isDrawSuccessful: Boolean = false
        runOnUiThreadSync {
            // Views not yet laid out are skipped, which leaves the bitmap transparent and turns
            // off the texture pass.
            if (view.isLaidOut) {
                isDrawSuccessful = true

                // Saving and restoring around the translation returns the pooled canvas with its
                // matrix unchanged after drawing.
                val checkpoint = canvas.save()
                canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                view.draw(canvas)
                canvas.restoreToCount(checkpoint)
            }
        }

        if (isDrawSuccessful) {
            view.forEachView { textureView ->
                if (textureView !is TextureView) {
                    return@forEachView
                }

                // Texture views with no bitmap, or with no match in the window description, are
                // skipped.
                textureView.bitmap?.also { textureBitmap ->
                    windowDescription.findViewByInstance(textureView)?.also { textureViewDescription ->
                        val rect = textureViewDescription.rect
                        canvas.drawBitmap(textureBitmap, null, rect, paint)
                    }
                }
            }
        }

        CanvasPool.release(canvas)
    }
}
