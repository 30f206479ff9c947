/*
 * Thin wrapper that reports whether one collection holds every element of another, by delegating
 * to containsAll.
 */
package com.cyvazo.sdk.common.datatype.extension;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class CollectionExtKt {
    public static final <T> boolean contains(Collection<? extends T> collection, Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty elements collection gives true.
        return collection.containsAll(elements);
    }
}
