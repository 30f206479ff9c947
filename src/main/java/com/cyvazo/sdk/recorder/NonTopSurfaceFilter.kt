/*
 * Predicate that keeps only surface views not drawn on top.
 */
package com.cyvazo.sdk.recorder

import android.view.SurfaceView

internal object NonTopSurfaceFilter : (SurfaceView) -> Boolean {
    override fun invoke(surfaceView: SurfaceView): Boolean {
        return !surfaceView.isDrawnOnTop()
    }
}
