// Session-recording SDK (com.cyvazo, not served): reflective reads used by the recorder.
package com.cyvazo.sdk.common.utils.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import kotlin.reflect.KClass

/** Reads a field path like "mGlobal.mRoots"; [inherited] also searches the superclasses for each field. */
operator fun Any.get(path: String, inherited: Boolean = false): Any? =
    path.split('.').fold(this as Any?) { owner, name ->
        owner ?: return null
        var type: Class<*>? = owner.javaClass
        var field: java.lang.reflect.Field? = null
        while (type != null && field == null) {
            field = type.declaredFields.firstOrNull { it.name == name }
            type = if (inherited) type.superclass else null
        }
        (field ?: throw NoSuchFieldException(name)).apply { isAccessible = true }.get(owner)
    }

fun String.toKClass(): KClass<*>? = runCatching { Class.forName(this).kotlin }.getOrNull()

operator fun <T> MutableCollection<T>.plusAssign(element: T?) {
    if (element != null) add(element)
}

fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
