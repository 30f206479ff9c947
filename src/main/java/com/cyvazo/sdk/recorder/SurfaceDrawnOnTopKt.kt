/*
 * Decides whether a surface view draws on top and caches the answer in a view tag. Only Flutter
 * surface views are checked, through their renderTransparently field; any other class, or a failed
 * read, counts as not on top.
 */
package com.cyvazo.sdk.recorder

import android.view.SurfaceView

import com.cyvazo.sdk.common.utils.extensions.get
import com.cyvazo.sdk.common.utils.extensions.toKClass
import com.cyvazo.sdk.screenshot.R

internal fun SurfaceView.isDrawnOnTop(): Boolean {
    return getTag(R.id.sl_tag_drawn_on_top) as? Boolean ?: run {

        val isOnTop = when (this::class) {
            "io.flutter.embedding.android.FlutterSurfaceView".toKClass() -> {

                // Flutter surfaces are read reflectively through their renderTransparently flag
                runCatching { get("renderTransparently") as Boolean? }.getOrNull() ?: false
            }
            else -> false
        }

        setTag(R.id.sl_tag_drawn_on_top, isOnTop)
        isOnTop
    }
}
