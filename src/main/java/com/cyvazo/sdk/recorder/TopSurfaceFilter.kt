/*
 * Predicate that keeps only surface views drawn on top.
 */
package com.cyvazo.sdk.recorder

import android.view.SurfaceView

internal object TopSurfaceFilter : (SurfaceView) -> Boolean {
    override fun invoke(surfaceView: SurfaceView): Boolean {
        return surfaceView.isDrawnOnTop()
    }
}
