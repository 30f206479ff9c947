/*
 * Handles a double tap on a TimePickerView by driving the view's C listener, which it treats as a
 * j_2.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class w_2 extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView a;

    public w_2(TimePickerView view) {
        super();
        this.a = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent event) {
        y_2 listener = this.a.C;
        if (listener == null) {
            // Returning false reports the tap as not consumed when no listener is attached.
            return false;
        }

        j_2 picker = (j_2) listener;
        // V0 is assigned before a0 is called with T0, and J0.b() runs last.
        picker.V0 = 1;
        picker.a0(picker.T0);
        picker.J0.b();
        return true;
    }
}
