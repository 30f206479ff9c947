/*
 * Mutable app record whose time values the usage models sum into totalTime.
 */
package com.elvedor.domain.model

import android.graphics.drawable.Drawable

data class AppModel(
    var packageName: String,
    var name: String,
    var appIcon: Drawable?,
    var time: Long
)
