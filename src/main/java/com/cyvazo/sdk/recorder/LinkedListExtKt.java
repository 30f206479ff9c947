/*
 * Removes and returns the first element of a LinkedList that satisfies a predicate, searching from
 * the head with a() or from the tail with b().
 */
package com.cyvazo.sdk.recorder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedList;

public final class LinkedListExtKt {
    public static final <E> E a(LinkedList<E> list, Function1 predicate) {

        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterator<E> iterator = list.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator()");
        return IteratorExtKt.a(iterator, predicate);
    }

    public static final <E> E b(LinkedList<E> list, Function1 predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The descending iterator starts at the tail, so with matches at positions 1 and 4, b()
        // removes position 4 while a() would remove position 1.
        Iterator<E> iterator = list.descendingIterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "descendingIterator()");
        return IteratorExtKt.a(iterator, predicate);
    }
}
