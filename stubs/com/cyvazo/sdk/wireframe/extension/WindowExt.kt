// Session-recording SDK (com.cyvazo, not served): finds the description of a view instance in a window.
package com.cyvazo.sdk.wireframe.extension

import com.cyvazo.sdk.wireframe.model.Wireframe

fun Wireframe.Frame.Scene.Window.findViewByInstance(instance: android.view.View): Wireframe.Frame.Scene.Window.View? {
    val id = System.identityHashCode(instance).toString()
    fun find(view: Wireframe.Frame.Scene.Window.View): Wireframe.Frame.Scene.Window.View? =
        if (view.id == id) view else view.subviews?.firstNotNullOfOrNull(::find)
    return root?.let(::find)
}
