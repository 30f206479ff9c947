/*
 * Pools int arrays by exact length, guarded by a lock on the shared list. a(int) returns an
 * unlocked array of that length or allocates a new zero-filled one. a(int[]) unlocks the given
 * array and drops other unlocked arrays idle for over ten seconds.
 */
package com.cyvazo.sdk.recorder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;

public final class IntArrayPool {
    public static final LinkedList<IntArrayHolder> a = new LinkedList<>();

    public static void a(int[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long expiredAt = System.currentTimeMillis() - 10000L;

        synchronized (a) {
            Iterator<IntArrayHolder> iterator = a.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "holders.iterator()");

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                IntArrayHolder holder = (IntArrayHolder) next;
                // Matching is by identity, so a copy of a pooled array with equal contents unlocks
                // nothing.
                if (holder.a(value)) {
                    holder.a();
                } else if (holder.a(expiredAt)) {
                    // Arrays that are unlocked but idle past the 10,000 ms cutoff are simply
                    // dropped from the list.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A reused array keeps the values its last user wrote; only freshly created arrays start as
     * zeros.
     */
    public static int[] a(int size) {

        synchronized (a) {
            Iterator<IntArrayHolder> iterator = a.iterator();

            while (iterator.hasNext()) {
                IntArrayHolder holder = iterator.next();
                // Length must equal size, so asking for 80 when only a free 100-element array
                // exists allocates a new 80-element array.
                if (!holder.c && holder.a.length == size) {
                    holder.b = System.currentTimeMillis();
                    holder.c = true;
                    return holder.a;
                }
            }

            // No available int array of the required size, create a new one and add it to the pool
            IntArrayHolder newHolder = new IntArrayHolder(size);
            a.add(newHolder);
            newHolder.b = System.currentTimeMillis();
            newHolder.c = true;
            return newHolder.a;
        }
    }

    public static final class IntArrayHolder {
        public long b;
        public boolean c;
        public final int[] a;

        public final void a() {
            this.c = false;
        }

        public final boolean a(long expiredAt) {
            return !this.c && this.b < expiredAt;
        }

        public final boolean a(int[] value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return this.a == value;
        }

        public IntArrayHolder(int size) {
            this.a = new int[size];
        }

        @Override
        public final String toString() {
            return "IntArrayHolder(size: " + this.a.length + ", isLocked: " + this.c + ")";
        }
    }
}
