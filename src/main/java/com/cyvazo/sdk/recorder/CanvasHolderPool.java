/*
 * Pools Canvas objects behind a lock on the shared list. a() hands out the first unlocked canvas
 * or creates one, and a(Canvas) unlocks the given canvas and drops unlocked holders idle for over
 * ten seconds. Canvases carry no size here, so any free one serves any caller.
 */
package com.cyvazo.sdk.recorder;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;

public final class CanvasHolderPool {
    public static final LinkedList<CanvasHolder> a = new LinkedList<>();

    public static Canvas a() {

        // Taking and locking a holder happen under the same lock, so two threads never get the
        // same canvas.
        synchronized (a) {
            Iterator<CanvasHolder> iterator = a.iterator();

            while (iterator.hasNext()) {
                CanvasHolder holder = iterator.next();
                if (!holder.c) {
                    holder.b = System.currentTimeMillis();
                    holder.c = true;
                    return holder.a;
                }
            }

            // No available canvas holder, create a new one and add it to the pool
            CanvasHolder newHolder = new CanvasHolder();
            a.add(newHolder);
            newHolder.b = System.currentTimeMillis();
            newHolder.c = true;
            return newHolder.a;
        }
    }

    public static void a(Canvas canvas) {

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The cutoff is computed before the lock is taken, so time spent waiting for the lock does
        // not shift it.
        long expiredAt = System.currentTimeMillis() - 10000L;

        synchronized (a) {
            Iterator<CanvasHolder> iterator = a.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "holders.iterator()");

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                CanvasHolder holder = (CanvasHolder) next;
                if (holder.a(canvas)) {
                    holder.a();
                } else if (holder.a(expiredAt)) {
                    // Expired holders are just removed from the list, with no other cleanup.
                    iterator.remove();
                }
            }
        }
    }

    public static final class CanvasHolder {
        public long b;
        public boolean c;
        public final Canvas a = new Canvas();

        public final void a() {
            this.c = false;
        }

        /**
         * A holder still handed out never expires, however old its timestamp.
         */
        public final boolean a(long expiredAt) {
            return !this.c && this.b < expiredAt;
        }

        public final boolean a(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            return this.a == canvas;
        }

        @Override
        public final String toString() {
            return "CanvasHolder(isLocked: " + this.c + ")";
        }
    }
}
