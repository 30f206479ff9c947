package compat;

import android.util.TypedValue;

/** AndroidX ResourcesCompat's per-thread TypedValue. */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> local = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
