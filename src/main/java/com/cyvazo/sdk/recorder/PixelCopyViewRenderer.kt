/*
 * Renders a view into a bitmap by asking PixelCopy to copy a region of the surface read
 * reflectively from the view's parent, then applies the view description to that bitmap.
 */
package com.cyvazo.sdk.recorder

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import com.cyvazo.sdk.common.utils.extensions.get
import com.cyvazo.sdk.wireframe.model.Wireframe

internal class PixelCopyViewRenderer : SbsViewRenderer() {
    override fun drawView(view: View, windowDescription: Wireframe.Frame.Scene.Window, viewDescription: Wireframe.Frame.Scene.Window.View, bitmap: Bitmap) {
        // runCatching turns a failed reflective read into null, which the next check treats like a
        // missing surface.
        val surface = runCatching { view.parent["mSurface"] as Surface? }.getOrNull()

        if (surface == null || !surface.isValid) {
            // Either view's parent does not exist or surface is null or invalid
            return
        }

        view as ViewGroup

        val offset = view.getOffset()

        // The source rect starts at the offset on both axes; for example, offset 4 and a 100x50
        // view give (4, 4, 104, 54).
        sourceRect().set(
            offset,
            offset,
            view.width + offset,
            view.height + offset
        )

        // PixelCopy finishes asynchronously and reports to the listener on the handler's thread.
        PixelCopy.request(
            surface,
            sourceRect(),
            bitmap,
            copyListener(),
            copyHandler()
        )

        applyViewDescription(bitmap, viewDescription)
    }
}
