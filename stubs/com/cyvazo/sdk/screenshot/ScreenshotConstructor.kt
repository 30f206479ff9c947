// Session-recording SDK (com.cyvazo, not served): the screenshot assembler's state that the recorder's drawers read.
package com.cyvazo.sdk.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.SurfaceView
import com.cyvazo.sdk.recorder.ViewRenderer
import com.cyvazo.sdk.screenshot.model.Screenshot
import com.cyvazo.sdk.screenshot.stats.ScreenshotStats
import com.cyvazo.sdk.wireframe.model.Wireframe

class ScreenshotConstructor(@JvmField val d: ViewRenderer, val listener: Listener) {
    val canvas = Canvas()
    val highlightPaint = Paint().apply { strokeWidth = 2f }
    val rectPaint = Paint()
    val surfaceViews = mutableListOf<SurfaceView>()
    var screenshotExtras: Map<String, Any?> = emptyMap()

    fun interface Listener {
        fun onNewScreenshot(screenshot: Screenshot, stats: ScreenshotStats, extras: Map<String, Any?>)
    }

    sealed class ViewHolder {
        class Root(
            val view: android.view.View,
            val bitmap: Bitmap,
            val windowDescription: Wireframe.Frame.Scene.Window,
            val viewDescription: Wireframe.Frame.Scene.Window.View,
            val surfaceViewHolders: List<Surface>
        ) : ViewHolder()

        class Surface(val view: SurfaceView?, val bitmap: Bitmap, val viewDescription: Wireframe.Frame.Scene.Window.View) : ViewHolder()
    }
}
