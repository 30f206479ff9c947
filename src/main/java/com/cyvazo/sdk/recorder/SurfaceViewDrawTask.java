/*
 * Runs one SurfaceView copy of a screenshot capture. It passes the surface view and the surface
 * holder's bitmap to the constructor, times the call, and counts down the barrier at the end.
 */
package com.cyvazo.sdk.recorder;

import android.view.SurfaceView;

import com.cyvazo.sdk.common.utils.Barrier;
import com.cyvazo.sdk.screenshot.ScreenshotConstructor;

public final class SurfaceViewDrawTask implements Runnable {
    public final Barrier a;
    public final ScreenshotConstructor b;
    public final SurfaceView c;
    public final ScreenshotConstructor.ViewHolder.Surface d;

    public SurfaceViewDrawTask(Barrier barrier, ScreenshotConstructor constructor, SurfaceView surfaceView,
               ScreenshotConstructor.ViewHolder.Surface surface) {

        this.a = barrier;
        this.b = constructor;
        this.c = surfaceView;
        this.d = surface;
    }

    @Override
    public final void run() {

        ScreenshotConstructor constructor = this.b;
        SurfaceView surfaceView = this.c;
        ScreenshotConstructor.ViewHolder.Surface surface = this.d;
        // The count is raised before the call, so copies that throw are counted too.
        z_2.a(z_2.e() + 1);
        // Elapsed nanoseconds are added in finally, so a copy that throws still adds its time
        // before the barrier is released.
        long start = System.nanoTime();
        try {
            constructor.d.a(surfaceView, surface.getBitmap());
        } finally {
            long end = System.nanoTime();
            z_2.d(z_2.d() + end - start);
            // Decreased however the copy ends, so the capture waiting on the barrier goes on.
            this.a.decrease();
        }

    }
}
