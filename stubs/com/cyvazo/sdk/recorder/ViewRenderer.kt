// Session-recording SDK (com.cyvazo, not served): draws a window's root view or a SurfaceView into a bitmap.
package com.cyvazo.sdk.recorder

import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.View
import com.cyvazo.sdk.wireframe.model.Wireframe

interface ViewRenderer {
    fun fillBlack(view: SurfaceView, bitmap: Bitmap)

    fun drawView(view: View, windowDescription: Wireframe.Frame.Scene.Window, viewDescription: Wireframe.Frame.Scene.Window.View, bitmap: Bitmap)

    /** The same two calls under the names the SDK's compiled tasks use. */
    fun a(view: SurfaceView, bitmap: Bitmap) = fillBlack(view, bitmap)

    fun a(view: View, windowDescription: Wireframe.Frame.Scene.Window, viewDescription: Wireframe.Frame.Scene.Window.View, bitmap: Bitmap) =
        drawView(view, windowDescription, viewDescription, bitmap)
}
