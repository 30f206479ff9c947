// Session-recording SDK (com.cyvazo, not served): removal helper.
@file:JvmName("MutableCollectionExtKt")
package com.cyvazo.sdk.common.utils.extensions

operator fun <T> MutableCollection<T>.minusAssign(element: T?) {
    if (element != null) remove(element)
}
