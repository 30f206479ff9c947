// Session-recording SDK (com.cyvazo, not served): view-tree walk.
package com.cyvazo.sdk.screenshot.extension

import android.view.View
import android.view.ViewGroup

fun View.forEachView(action: (View) -> Unit) {
    action(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).forEachView(action)
}
