// Session-recording SDK (com.cyvazo, not served): the canvas pool under its source name; the pool is CanvasHolderPool.
package com.cyvazo.sdk.recorder

import android.graphics.Canvas

object CanvasPool {
    fun obtain(): Canvas = CanvasHolderPool.a()

    fun release(canvas: Canvas) = CanvasHolderPool.a(canvas)
}
