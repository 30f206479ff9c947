// Session-recording SDK (com.cyvazo, not served): a root view's surface inset (the window surface is larger
// than the view by this much on each side when the window casts a shadow).
package com.cyvazo.sdk.recorder

import android.graphics.Rect
import android.view.View
import com.cyvazo.sdk.common.utils.extensions.get

fun View.getOffset(): Int = runCatching { (layoutParams["surfaceInsets", true] as Rect).left }.getOrDefault(0)
