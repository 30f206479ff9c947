/*
 * Keeps a process-wide list of ARGB_8888 bitmaps for reuse. The first a() hands out an unlocked
 * bitmap of exactly the requested width and height, or creates and registers a new one. The second
 * a() takes that bitmap back and unlocks it. Each release also recycles and drops unlocked bitmaps
 * that were not handed out in the last ten seconds.
 */
package com.cyvazo.sdk.recorder;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;

public final class BitmapPool {
    public static final LinkedList<BitmapHolder> a = new LinkedList<>();

    /**
     * Sizes must match exactly, so a free 100x50 bitmap is not reused for a 100x60 request, which
     * adds a new holder.
     */
    public static Bitmap a(int width, int height) {
        for (BitmapHolder holder : a) {
            if (!holder.c && width == holder.a.getWidth() && height == holder.a.getHeight()) {
                return holder.a();
            }
        }

        // No available bitmap, create a new one and add it to the pool
        BitmapHolder newHolder = new BitmapHolder(width, height);
        a.add(newHolder);
        return newHolder.a();
    }

    public static void a(Bitmap bitmap) {

        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Holders last handed out more than 10,000 ms before this release count as expired.
        long expiredAt = System.currentTimeMillis() - 10000L;
        Iterator<BitmapHolder> iterator = a.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "holders.iterator()");

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
            BitmapHolder holder = (BitmapHolder) next;
            // The released bitmap is only unlocked, never recycled here, even if it is old.
            if (holder.a(bitmap)) {
                holder.c();
            } else {
                if (holder.a(expiredAt)) {
                    // Recycle and remove the expired bitmap
                    holder.b();
                    iterator.remove();
                }
            }
        }
    }


    public static final class BitmapHolder {
        public long b;
        /**
         * Set while the bitmap is handed out; only unlocked holders are reused or expired.
         */
        public boolean c;
        public final Bitmap a;

        // Clears the bitmap and marks it as in use
        public final Bitmap a() {
            // Erasing to 0 clears every pixel to transparent, so a reused bitmap carries nothing
            // from its last use.
            this.a.eraseColor(0);
            this.b = System.currentTimeMillis();
            this.c = true;
            Bitmap bitmap = this.a;
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            return bitmap;
        }

        public final boolean a(long expiredAt) {

            return !this.c && this.b < expiredAt;
        }

        public final boolean a(Bitmap bitmap) {

            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            return this.a == bitmap;
        }

        public BitmapHolder(final int width, final int height) {

            this.a = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        public final void b() {
            this.a.recycle();
        }

        public final void c() {
            this.c = false;
        }

        @Override
        public final String toString() {
            return "BitmapHolder(width: " + this.a.getWidth() + ", height: " + this.a.getHeight() + ", isLocked: " + this.c + ")";
        }
    }
}
