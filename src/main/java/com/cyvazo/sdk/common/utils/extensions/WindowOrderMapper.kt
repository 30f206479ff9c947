/*
 * Ranks a root view by its window type for sorting: base application 0, application 1, application
 * panel 2, and any other type 3.
 */
package com.cyvazo.sdk.common.utils.extensions

import android.view.View
import android.view.WindowManager

internal object WindowOrderMapper : Function1<View, Int> {
    override fun invoke(rootView: View): Int {
        val layoutParams = rootView.layoutParams as WindowManager.LayoutParams

        return when (layoutParams.type) {
            WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> 0
            WindowManager.LayoutParams.TYPE_APPLICATION -> 1
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL -> 2
            else -> 3
        }
    }
}
