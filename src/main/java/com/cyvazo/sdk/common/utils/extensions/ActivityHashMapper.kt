/*
 * Maps a root view to its activity's hash code, or null when getActivity returns null, for use as
 * a sort key.
 */
package com.cyvazo.sdk.common.utils.extensions

import android.view.View

internal object ActivityHashMapper : Function1<View, Int?> {
    override fun invoke(rootView: View): Int? {
        return rootView.getActivity()?.hashCode()
    }
}
