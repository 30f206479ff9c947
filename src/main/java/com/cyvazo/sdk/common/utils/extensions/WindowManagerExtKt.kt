/*
 * Reads the window manager's root views through reflective field lookups and orders them for
 * drawing, and also tests whether window layout params dim what lies behind.
 */
package com.cyvazo.sdk.common.utils.extensions

import android.view.View
import android.view.WindowManager

fun WindowManager.getRootViews(): List<View> {
    val rootViews = get("mGlobal.mRoots", true) as ArrayList<Any>?
        ?: return emptyList()

    val result = mutableListOf<View>()
    rootViews.forEach { rootView ->
        result += rootView["mView"] as View? ?: return@forEach
    }

    // Sorts by activity hash first, then by window type rank, so each activity's windows stay
    // together with base application windows first.
    result.sortWith(compareBy(ActivityHashMapper, WindowOrderMapper))
    return result
}

fun WindowManager.LayoutParams.hasDimBehind(): Boolean = (flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND && dimAmount > 0f
