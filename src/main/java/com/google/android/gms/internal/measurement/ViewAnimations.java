package com.google.android.gms.internal.measurement;

import android.view.View;

/** R8 outline under a GMS name: turns a view to the given angle over the given time. */
public final class ViewAnimations {
    public static void animateRotation(View view, long durationMs, float degrees) {
        view.animate().rotation(degrees).setDuration(durationMs).start();
    }
}
