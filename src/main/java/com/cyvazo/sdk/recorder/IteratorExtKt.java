/*
 * Scans an iterator with a predicate whose result is cast to Boolean, stopping at the first
 * accepted element.
 */
package com.cyvazo.sdk.recorder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class IteratorExtKt {
    // Removes and returns the first element matching the predicate
    public static final <E> E a(Iterator<? extends E> iterator, Function1 predicate
    ) {
        Object element;
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        do {
            if (!iterator.hasNext()) {
                // No match, or an empty iterator, gives null and removes nothing.
                return null;
            }

            element = iterator.next();
        } while (!(Boolean) predicate.invoke(element));

        // remove() drops the element last returned by next(), which is the match.
        iterator.remove();
        return (E) element;
    }
}
