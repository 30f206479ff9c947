// Session-recording SDK (com.cyvazo, not served): an activity's window root view, if it has one yet.
@file:JvmName("ActivityExtKt")
package com.cyvazo.sdk.common.utils.extensions

import android.app.Activity
import android.view.View

fun Activity.getRootView(): View? = window?.peekDecorView()
