/*
 * A pre-draw listener that runs once. When the clock face is first shown, it recomputes a value
 * and pushes it to the hand view. While the face is hidden it returns true and stays registered,
 * so it tries again on the next pre-draw.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class b_2 implements ViewTreeObserver.OnPreDrawListener {
    public final ClockFaceView d;

    public b_2(ClockFaceView clockFace) {
        this.d = clockFace;
    }

    @Override
    public boolean onPreDraw() {
        ClockFaceView clockFaceView = this.d;
        if (!clockFaceView.isShown()) {
            return true;
        }
        // Unregisters only after the face is shown, which makes the work below happen once.
        clockFaceView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Half the height minus y.n, then minus G. For example, height 400, y.n 20 and G 30 give
        // 200 - 20 - 30 = 150.
        int height = (clockFaceView.getHeight() / 2) - clockFaceView.y.n;
        int h = clockFaceView.G;
        int diff = (height - h);
        // When the result equals w, nothing is updated or redrawn. When it differs, it is stored,
        // n() runs, and the hand view gets the same value and is redrawn.
        if (diff != clockFaceView.w) {
            clockFaceView.w = diff;
            clockFaceView.n();
            int w = clockFaceView.w;
            ClockHandView clockHandView = clockFaceView.y;
            clockHandView.w = w;
            clockHandView.invalidate();
        }
        return true;
    }
}
