// Session-recording SDK (com.cyvazo, not served): the canvas pool under its source name; the pool is b_2.
package com.cyvazo.sdk.recorder

import android.graphics.Canvas

object CanvasPool {
    fun obtain(): Canvas = b_2.a()

    fun release(canvas: Canvas) = b_2.a(canvas)
}
