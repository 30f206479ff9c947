/*
 * Runs one root-view draw of a screenshot capture. It passes the view and the root holder's window
 * description, view description and bitmap to the constructor, times the call, and counts down the
 * barrier at the end.
 */
package com.cyvazo.sdk.recorder;

import android.view.View;

import com.cyvazo.sdk.common.utils.Barrier;
import com.cyvazo.sdk.screenshot.ScreenshotConstructor;

public final class RootViewDrawTask implements Runnable {
    public final Barrier a;
    public final ScreenshotConstructor b;
    public final View c;
    public final ScreenshotConstructor.ViewHolder.Root d;

    public RootViewDrawTask(Barrier barrier, ScreenshotConstructor constructor, View view,
               ScreenshotConstructor.ViewHolder.Root root) {
        this.a = barrier;
        this.b = constructor;
        this.c = view;
        this.d = root;
    }

    @Override
    public final void run() {
        ScreenshotConstructor constructor = this.b;
        View drawtaskView = this.c;
        ScreenshotConstructor.ViewHolder.Root drawtaskRoot = this.d;
        z_2.b(z_2.h() + 1);
        // The start time is taken before the draw and the elapsed nanoseconds are added in
        // finally, so a draw that throws is still timed.
        long start = System.nanoTime();
        try {
            constructor.d.a(drawtaskView, drawtaskRoot.getWindowDescription(), drawtaskRoot.getViewDescription(), drawtaskRoot.getBitmap());
        } finally {
            long end = System.nanoTime();
            z_2.f(z_2.g() + end - start);
            // Decreased however the draw ends, so the capture waiting on the barrier goes on.
            this.a.decrease();
        }


    }
}
