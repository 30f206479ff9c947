/*
 * Matches a root holder whose view is this exact instance, compared by identity rather than by
 * equality.
 */
package com.cyvazo.sdk.recorder

import android.view.View

import com.cyvazo.sdk.screenshot.ScreenshotConstructor

internal class RootViewHolderMatcher(private val view: View) : (ScreenshotConstructor.ViewHolder.Root) -> Boolean {
    override fun invoke(rootHolder: ScreenshotConstructor.ViewHolder.Root): Boolean {
        return rootHolder.view === view
    }
}
