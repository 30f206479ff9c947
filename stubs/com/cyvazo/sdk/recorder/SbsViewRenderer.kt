// Session-recording SDK (com.cyvazo, not served): base of the renderers that copy a surface asynchronously
// (PixelCopy); the drawing thread waits for the copy before the bitmap is used.
package com.cyvazo.sdk.recorder

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.SurfaceView
import com.cyvazo.sdk.wireframe.model.Wireframe
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

abstract class SbsViewRenderer : ViewRenderer {
    private val rect = Rect()
    private val copied = Semaphore(0)
    @Volatile private var result = PixelCopy.SUCCESS
    private val listener = PixelCopy.OnPixelCopyFinishedListener { result = it; copied.release() }

    override fun fillBlack(view: SurfaceView, bitmap: Bitmap) {
        bitmap.eraseColor(Color.BLACK)
    }

    fun sourceRect(): Rect = rect

    fun copyListener(): PixelCopy.OnPixelCopyFinishedListener = listener

    fun copyHandler(): Handler = handler

    /** Waits for the copy requested into [bitmap]; a copy that failed or timed out leaves it clear. */
    fun applyViewDescription(bitmap: Bitmap, viewDescription: Wireframe.Frame.Scene.Window.View) {
        if (!copied.tryAcquire(1, TimeUnit.SECONDS) || result != PixelCopy.SUCCESS) bitmap.eraseColor(Color.TRANSPARENT)
    }

    private companion object {
        val handler: Handler by lazy { Handler(HandlerThread("PixelCopy").apply { start() }.looper) }
    }
}
