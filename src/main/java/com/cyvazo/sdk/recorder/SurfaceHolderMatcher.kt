/*
 * Matches a surface holder whose view is this exact surface view instance, compared by identity.
 */
package com.cyvazo.sdk.recorder

import android.view.SurfaceView

import com.cyvazo.sdk.screenshot.ScreenshotConstructor

internal class SurfaceHolderMatcher(private val view: SurfaceView) : (ScreenshotConstructor.ViewHolder.Surface) -> Boolean {
    override fun invoke(holder: ScreenshotConstructor.ViewHolder.Surface): Boolean {
        return holder.view === view
    }
}
